/*
 * Robolectric tests that walk from the categories screen to a category's recipes and on to a
 * recipe's detail. They check names, icons and the intent extras at each step. Each screen is
 * built from the intent the previous one started.
 */
package com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.RecipeCatalog;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    @Test
    public void categoryOpensItsRecipesAndARecipeOpensItsDetail() {
        CategoriesActivity categories = Robolectric.buildActivity(CategoriesActivity.class).setup().get();
        RecyclerView list = categories.findViewById(R.id.recycler_view);
        settle();
        String[] names = categories.getResources().getStringArray(R.array.main_category);
        int[] icons = new RecipeCatalog(categories).categoryIcons;
        // All 25 categories are laid out at once. Row i must show main_category[i] and the icon at
        // index i of categoryIcons.
        assertEquals(25, list.getChildCount());
        for (int i = 0; i < 25; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.category_name)).getText().toString());
            ImageView icon = row.findViewById(R.id.category_img);
            // getCreatedFromResId gives the resource the drawable was loaded from, so the icon is
            // compared by resource id.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        // Row 2 must send "Beef" under category_name, and the screen it opens lists beef_name.
        list.getChildAt(2).performClick();
        Intent opened = shadowOf(categories).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Beef", opened.getStringExtra("category_name"));

        SubCategoryActivity sub = Robolectric.buildActivity(SubCategoryActivity.class, opened).setup().get();
        settle();
        RecyclerView recipes = sub.findViewById(R.id.sb_recyclerView);
        String[] beef = sub.getResources().getStringArray(R.array.beef_name);
        assertEquals(beef.length, recipes.getChildCount());
        for (int i = 0; i < beef.length; i++) {
            assertEquals(beef[i], ((TextView) recipes.getChildAt(i).findViewById(R.id.sub_category_name)).getText().toString());
        }

        // Row 1 sends the entries at index 1 of beef_name, beef_ingredients and beef_steps under
        // name, ing and stp, plus its image under img.
        recipes.getChildAt(1).performClick();
        Intent detail = shadowOf(sub).getNextStartedActivity();
        assertEquals(RecipeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(beef[1], detail.getStringExtra("name"));
        assertEquals(R.mipmap.beef_mughlai, detail.getIntExtra("img", 0));
        assertEquals(sub.getResources().getStringArray(R.array.beef_ingredients)[1], detail.getStringExtra("ing"));
        assertEquals(sub.getResources().getStringArray(R.array.beef_steps)[1], detail.getStringExtra("stp"));
    }

    @Test
    public void fixedPositionsOpenTheirFixedNamesWhichListThatCategory() {
        CategoriesActivity categories = Robolectric.buildActivity(CategoriesActivity.class).setup().get();
        RecyclerView list = categories.findViewById(R.id.recycler_view);
        settle();
        // Each of these positions must send exactly the name at the same index of fixed. The
        // screen it opens must list the matching array first.
        int[] positions = {4, 6, 10, 16, 20};
        String[] fixed = {"Breakfast", "Chinese", "Italian", "Salad", "Kids Special"};
        int[] nameArrays = {R.array.breakfast_name, R.array.chinese_name, R.array.italian_name,
                R.array.salad_name, R.array.kids_name};
        for (int k = 0; k < positions.length; k++) {
            list.getChildAt(positions[k]).performClick();
            // getNextStartedActivity removes the intent it returns, so each round reads only its
            // own click's intent.
            Intent opened = shadowOf(categories).getNextStartedActivity();
            assertEquals(fixed[k], opened.getStringExtra("category_name"));
            Activity sub = Robolectric.buildActivity(SubCategoryActivity.class, opened).setup().get();
            settle();
            RecyclerView recipes = sub.findViewById(R.id.sb_recyclerView);
            assertEquals(sub.getResources().getStringArray(nameArrays[k])[0],
                    ((TextView) recipes.getChildAt(0).findViewById(R.id.sub_category_name)).getText().toString());
        }
    }

    /**
     * Runs 50 ms of fake time on the main looper so posted layout and adapter work finishes before
     * rows are read. The other screen tests share it.
     */
    static void settle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
