package app.prefs;

public class Placeholder { }
