package com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui;

import a.b.k.j;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Recipe;
import app.prefs.RecipeCatalog;
import app.ui.adapters.SubCategoryAdapter;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.R;

import java.util.ArrayList;

/**
 * Lists the recipes of one category. The category is the entry of R.array.main_category equal to
 * the "category_name" intent extra.
 */
public class SubCategoryActivity extends j {

    public RecyclerView recyclerView;
    public String[] categoryNames;
    public String categoryName;
    public ArrayList<ArrayList<Recipe>> categoryItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category_class);
        recyclerView = findViewById(R.id.sb_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A one-column grid. It replaces the linear layout manager set on the line above.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        final RecipeCatalog catalog = new RecipeCatalog(this);

        try {
            categoryName = getIntent().getStringExtra("category_name");
            categoryNames = getResources().getStringArray(R.array.main_category);
            categoryItems = new ArrayList<>();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // One list per entry of R.array.main_category, in the same order
        categoryItems.add(catalog.getCategory0Recipes());
        categoryItems.add(catalog.getCategory1Recipes());
        categoryItems.add(catalog.getCategory2Recipes());
        categoryItems.add(catalog.getCategory3Recipes());
        categoryItems.add(catalog.getCategory4Recipes());
        categoryItems.add(catalog.getCategory5Recipes());

        categoryItems.add(catalog.getCategory6Recipes());
        categoryItems.add(catalog.getCategory7Recipes());

        categoryItems.add(catalog.getCategory8Recipes());
        categoryItems.add(catalog.getCategory9Recipes());


        // There are exactly 25 lists, at indices 0 to 24. A name that matches at index 25 or later
        // makes get(i) throw, and the catch below only logs it.
        categoryItems.add(catalog.getCategory10Recipes());
        categoryItems.add(catalog.getCategory11Recipes());
        categoryItems.add(catalog.getCategory12Recipes());
        categoryItems.add(catalog.getCategory13Recipes());
        categoryItems.add(catalog.getCategory14Recipes());

        categoryItems.add(catalog.getCategory15Recipes());
        categoryItems.add(catalog.getCategory16Recipes());
        categoryItems.add(catalog.getCategory17Recipes());
        categoryItems.add(catalog.getCategory18Recipes());
        categoryItems.add(catalog.getCategory19Recipes());

        categoryItems.add(catalog.getCategory20Recipes());
        categoryItems.add(catalog.getCategory21Recipes());
        categoryItems.add(catalog.getCategory22Recipes());
        categoryItems.add(catalog.getCategory23Recipes());
        categoryItems.add(catalog.getCategory24Recipes());


        // Runs after onCreate returns.
        new Handler(getMainLooper()).post(new Runnable() {
            public void run() {
                try {
                    // If nothing matches, no adapter is set and the list stays empty. If a name
                    // appears more than once, the last match's adapter wins. A null extra throws,
                    // and the exception is only logged.
                    for (int i = 0; i < categoryNames.length; i++) {
                        if (categoryName.equals(categoryNames[i])) {

                            SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(SubCategoryActivity.this, categoryItems.get(i));

                            recyclerView.setAdapter(subCategoryAdapter);
                        }
                    }

                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // The fade animation must be set right after finish() to apply to this close.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
