/*
 * Plain data holder grouping recipes under a numeric category id and name.
 */
package app.model;

import java.util.ArrayList;

public class Category {
    public int id;
    public String name;
    public ArrayList<Recipe> recipes;
}
