/*
 * Robolectric tests of favourites. A detail screen built from an intent shows the recipe and
 * toggles its saved state in the food table, and its share button sends the recipe's text. The
 * favourites list shows, opens and deletes saved recipes. Saved state is looked up by image
 * resource, and every activity built within one test uses the same database.
 */
package com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui;

import static com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui.CategoriesTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.db.RecipeDbHelper;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Ingredients and steps are derived from the name, so assertions can rebuild the expected
     * texts.
     */
    private static Intent recipe(String name, int image) {
        return new Intent(RuntimeEnvironment.getApplication(), RecipeDetailActivity.class)
                .putExtra("name", name).putExtra("ing", name + " ingredients")
                .putExtra("stp", name + " steps").putExtra("img", image);
    }

    private static RecipeDetailActivity detail(String name, int image) {
        return Robolectric.buildActivity(RecipeDetailActivity.class, recipe(name, image)).setup().get();
    }

    /**
     * Counts all rows of the food table through the activity's own helper. try-with-resources
     * closes the cursor on return.
     */
    private static int rows(RecipeDetailActivity activity) {
        try (android.database.Cursor cursor = activity.dbHelper.getReadableDatabase()
                .rawQuery("select * from food", null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void detailShowsTheRecipeAndTogglesItsFavourite() {
        RecipeDetailActivity screen = detail("BBQ Mince", R.mipmap.bbq_mince);
        assertEquals("BBQ Mince", screen.<android.widget.Toolbar>findViewById(R.id.toolBar_collapse).getTitle());
        assertEquals("BBQ Mince ingredients", screen.<TextView>findViewById(R.id.ingredients).getText().toString());
        assertEquals("BBQ Mince steps", screen.<TextView>findViewById(R.id.steps).getText().toString());
        ImageView image = screen.findViewById(R.id.collapse_image);
        assertEquals(R.mipmap.bbq_mince, shadowOf(image.getDrawable()).getCreatedFromResId());
        View saved = screen.findViewById(R.id.fav);
        View unsaved = screen.findViewById(R.id.un_fav);
        assertFalse(saved.isShown());

        // The second click lands on a button the first click has hidden. The count of 1 shows that
        // saving the same recipe twice keeps a single row.
        unsaved.performClick();
        unsaved.performClick();
        assertEquals(1, rows(screen));
        assertTrue(saved.isShown());
        assertFalse(unsaved.isShown());
        // The saved state is keyed by image: the same recipe opened again shows it saved.
        assertTrue(detail("BBQ Mince", R.mipmap.bbq_mince).favButton.isShown());
        // A different image has no saved row, so its fav button stays hidden.
        assertFalse(detail("Tangri Kebab", R.mipmap.tangri_kebab).favButton.isShown());

        // Clicking the saved button deletes the row and swaps the buttons back.
        saved.performClick();
        assertEquals(0, rows(screen));
        assertFalse(saved.isShown());
        assertTrue(unsaved.isShown());
    }

    @Test
    public void shareSendsNameIngredientsAndSteps() {
        RecipeDetailActivity screen = detail("BBQ Mince", R.mipmap.bbq_mince);
        screen.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent under EXTRA_INTENT, and its text must hold all three
        // parts.
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("BBQ Mince") && text.contains("BBQ Mince ingredients")
                && text.contains("BBQ Mince steps"));
    }

    @Test
    public void favouritesListSavedRecipesOpenThemAndDeleteThem() {
        // Robolectric gives each test a fresh application, so nothing is saved yet and the list
        // screen shows its empty view.
        BookMarkRecipesActivity empty = Robolectric.buildActivity(BookMarkRecipesActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());

        // The save happens before the list screen is built, so the row must appear when that
        // screen is created.
        detail("BBQ Mince", R.mipmap.bbq_mince).unFavButton.performClick();
        BookMarkRecipesActivity favourites = Robolectric.buildActivity(BookMarkRecipesActivity.class).setup().get();
        settle();
        RecyclerView list = favourites.findViewById(R.id.book_mark_recyclerView);
        assertEquals(View.GONE, favourites.emptyView.getVisibility());
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("BBQ Mince", ((TextView) row.findViewById(R.id.recipe_name)).getText().toString());

        row.performClick();
        Intent opened = shadowOf(favourites).getNextStartedActivity();
        // The row's intent carries the name, steps and ingredients to the bookmark detail screen.
        BookMarkDetailActivity saved = Robolectric.buildActivity(BookMarkDetailActivity.class, opened).setup().get();
        assertEquals("BBQ Mince", saved.<android.widget.Toolbar>findViewById(R.id.toolBar_collapse_book).getTitle());
        assertEquals("BBQ Mince steps", saved.<TextView>findViewById(R.id.steps_book).getText().toString());
        assertEquals("BBQ Mince ingredients", saved.<TextView>findViewById(R.id.ingredients_book).getText().toString());

        // Deleting from the row removes the database record, checked here by image. It also
        // removes the row and brings the empty view back.
        row.findViewById(R.id.fav_cus).performClick();
        settle();
        assertFalse(new RecipeDbHelper(favourites).hasImage(R.mipmap.bbq_mince));
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, favourites.emptyView.getVisibility());
    }
}
