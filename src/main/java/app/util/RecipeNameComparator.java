package app.util;

import app.model.Recipe;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui.AllRecipesActivity;

import java.util.Comparator;

public class RecipeNameComparator implements Comparator {
    @Override
    public int compare(Object first, Object sec) {
        Recipe firstRecipe = (Recipe) first;
        Recipe secondRecipe = (Recipe) sec;
        // Case-sensitive String order; both elements must be Recipe objects with non-null names,
        // or this throws.
        return firstRecipe.name.compareTo(secondRecipe.name);
    }

    public RecipeNameComparator(AllRecipesActivity activity) {}

}
