/*
 * Robolectric tests of AllRecipesActivity. setUp gathers every recipe name from 25 per-category
 * name arrays into one sorted list, and the tests compare that list with the rows shown as the
 * search query changes. A non-empty query keeps only names containing it, ignoring case, and hides
 * the hint. Clearing or closing the search brings the hint back.
 */
package com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui;

import static com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui.CategoriesTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AllRecipesTest {

    private AllRecipesActivity screen;
    private RecyclerView list;
    private SearchView search;
    private View hint;
    private final List<String> every = new ArrayList<>();

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(AllRecipesActivity.class).setup().get();
        list = screen.findViewById(R.id.all_recipes_RecyclerView);
        search = screen.findViewById(R.id.all_recipes_search);
        hint = screen.findViewById(R.id.hint);
        // Each entry is a prefix, and the array looked up is "<name>_name". If that array is
        // renamed, getIdentifier returns 0 and getStringArray throws.
        String[] arrays = {"barbecue", "baking_cake", "beef", "biryani", "breakfast", "chicken", "chinese",
                "sauce", "fast", "grains", "italian", "juice", "kebab", "macaroni", "mutton", "naan", "salad",
                "sea_food", "soup", "sweet", "kids", "pakistani", "german", "sandwich", "pasta"};
        for (String name : arrays) {
            int id = screen.getResources().getIdentifier(name + "_name", "array", screen.getPackageName());
            every.addAll(List.of(screen.getResources().getStringArray(id)));
        }
        // Natural String order, which the screen's full list must match exactly.
        every.sort(null);
        settle();
    }

    @Test
    public void listsEveryRecipeSortedAndSearchFiltersByName() {
        assertEquals(every, shown());

        // The upper-case query must give the same rows as the lower-case one below.
        search.setQuery("CHICKEN", false);
        settle();
        List<String> chicken = new ArrayList<>();
        for (String name : every) {
            if (name.toLowerCase(Locale.ROOT).contains("chicken")) {
                chicken.add(name);
            }
        }
        // Guards against a vacuous pass: the filter must keep more than one recipe.
        assertTrue(chicken.size() > 1);
        assertEquals(chicken, shown());
        assertEquals(View.GONE, hint.getVisibility());

        search.setQuery("chicken", false);
        settle();
        assertEquals(chicken, shown());

        search.setQuery("", false);
        settle();
        assertEquals(every, shown());
        assertEquals(View.VISIBLE, hint.getVisibility());
    }

    @Test
    public void closingTheSearchShowsTheHintAndBackCloses() {
        search.setQuery("zzz", false);
        settle();
        // No name contains zzz, so no rows remain, and the hint stays hidden while any query is
        // set.
        assertEquals(0, list.getChildCount());
        assertEquals(View.GONE, hint.getVisibility());
        search.setIconified(true);
        assertEquals(View.VISIBLE, hint.getVisibility());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /**
     * Reads names only from laid-out child rows, so comparing with every assumes all rows are laid
     * out at once.
     */
    private List<String> shown() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.sub_category_name)).getText().toString());
        }
        return names;
    }
}
