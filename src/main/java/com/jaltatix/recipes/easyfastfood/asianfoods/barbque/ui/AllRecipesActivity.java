/*
 * Shows every recipe from all categories in one scrolling list with a live search box. onCreate
 * reloads the shared static categories list through RecipeCatalog, copies each category's recipes
 * into the local recipes list, hands that list to SubCategoryAdapter, then sorts it by name. Each
 * search keystroke filters the adapter, toggles the hint text and sorts the list again. The hint
 * shows whenever the query is empty or the search view is closed.
 */
package com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Recipe;
import app.prefs.RecipeCatalog;
import app.ui.adapters.SubCategoryAdapter;
import app.util.RecipeNameComparator;

import static app.prefs.RecipeCatalog.categories;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class AllRecipesActivity extends AppCompatActivity {
    /**
     * Hint text shown while the search query is empty and hidden while a filter is active.
     */
    public TextView hintView;
    public final ArrayList<Recipe> recipes = new ArrayList<>();
    public SubCategoryAdapter adapter;

    @Override
    public void onBackPressed() {
        // finish() is the override at the bottom of this class, so leaving this screen plays the
        // fade animation.
        BackPressHandler.handleBackPress();
        finish();
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecipeCatalog helper = new RecipeCatalog(this);
        helper.applyLanguage();
        setContentView(R.layout.activity_all_recipes);
        hintView = findViewById(R.id.hint);

        RecyclerView recyclerView = findViewById(R.id.all_recipes_RecyclerView);
        SearchView searchView = findViewById(R.id.all_recipes_search);

        // categories is a static list shared with other screens; clearing it first keeps
        // loadAllCategories from appending a second copy.
        if (categories.size() > 0) {
            categories.clear();
        }
        // A failure while loading is only printed, so categories may end up partly filled or empty
        // and the screen then shows fewer recipes or none.
        try {
            helper.loadAllCategories();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (recipes.size() == 0) {

            for (int i = 0; i < categories.size(); i++) {
                for (int j = 0; j < categories.get(i).recipes.size(); j++) {
                    recipes.add(categories.get(i).recipes.get(j));
                    // Caps the list: once an add pushes the size to 383, an entry equal to the one
                    // just added is removed, so at most 382 recipes are kept and later ones are
                    // skipped.
                    if (recipes.size() > 382) {
                        recipes.remove(categories.get(i).recipes.get(j));
                    }

                }
            }
        }
        adapter = new SubCategoryAdapter(this, recipes);
        // The grid manager set two lines down replaces this one; a GridLayoutManager with span
        // count 1 lays the items out in one column.
        recyclerView.setLayoutManager(new LinearLayoutManager(
                LinearLayoutManager.VERTICAL, false));
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        refreshRecipes();
        Collections.sort(recipes, new RecipeNameComparator(this));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query is passed on as "" so the adapter is reset rather than filtered.
                if (TextUtils.isEmpty(newText)) {
                    adapter.filter("");
                    hintView.setVisibility(View.VISIBLE);
                } else {
                    adapter.filter(newText);
                    hintView.setVisibility(View.GONE);
                }
                refreshRecipes();
                Collections.sort(recipes, new RecipeNameComparator(AllRecipesActivity.this));
                return true;
            }
        });


        // Returning true tells SearchView that this listener handles the close itself, so its
        // default clearing and collapsing does not run.
        SearchView.OnCloseListener onCloseListener = () -> {
            hintView.setVisibility(View.VISIBLE);
            return true;
        };
        searchView.setOnCloseListener(onCloseListener);
    }

    /**
     * Walks every recipe of every category and calls notifyChanged on the adapter's observable
     * once per recipe, so the list is redrawn.
     */
    public void refreshRecipes() {
        for (int i = 0; i < categories.size(); i++) {
            for (int j = 0; j < categories.get(i).recipes.size(); j++) {
                char tempArray[] = categories.get(i).recipes.get(j).name.toCharArray();
                Arrays.sort(tempArray);
                this.adapter.mObservable.notifyChanged();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
