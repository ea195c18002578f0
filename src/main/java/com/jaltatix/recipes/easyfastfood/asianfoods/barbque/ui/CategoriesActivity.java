/*
 * Shows the category list. It empties and reloads the static categories list shared through
 * RecipeCatalog, titles the action bar, and binds a CategoryAdapter to that shared list in a
 * single-column grid. Reloading here also replaces the contents that other screens read from the
 * same static list.
 */
package com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.RecipeCatalog;
import app.ui.adapters.CategoryAdapter;

import static app.prefs.RecipeCatalog.categories;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.R;

public class CategoriesActivity extends AppCompatActivity {

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecipeCatalog helper = new RecipeCatalog(this);
        helper.applyLanguage();
        setContentView(R.layout.activity_categories);
        if (categories.size() > 0) {
            categories.clear();
        }
        try {
            // Load errors are only printed, which leaves the list partly filled or empty.
            helper.loadAllCategories();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        ActionBar actionBar = getSupportActionBar();
        // The title is set only when the theme provides an action bar.
        if (actionBar != null) {
            actionBar.setTitle(getResources().getString(R.string.category));
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(
                LinearLayoutManager.VERTICAL, false));
        // Replaces the LinearLayoutManager set just above; a span count of 1 gives one column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        CategoryAdapter adapter = new CategoryAdapter(this, categories);
        recyclerView.setAdapter(adapter);
    }
}
