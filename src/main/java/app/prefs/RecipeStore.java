/*
 * Declares an empty public class with no state or behaviour.
 */
package app.prefs;

public class RecipeStore { }
