/*
 * Plain data holder for one recipe's id, name, ingredients and steps text.
 */
package app.model;

public class Recipe {

    public int id;
    public String name;
    public String ingredients;
    public String steps;
}
