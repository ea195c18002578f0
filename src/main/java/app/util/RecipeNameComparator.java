/*
 * Orders recipes by name using case-sensitive String.compareTo.
 */
package app.util;

import app.model.Recipe;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui.AllRecipesActivity;

import java.util.Comparator;

public class RecipeNameComparator implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        // A non-Recipe argument throws ClassCastException, and a null name throws
        // NullPointerException.
        Recipe firstRecipe = (Recipe) first;
        Recipe secondRecipe = (Recipe) second;
        return firstRecipe.name.compareTo(secondRecipe.name);
    }

    public RecipeNameComparator(AllRecipesActivity activity) {}

}
