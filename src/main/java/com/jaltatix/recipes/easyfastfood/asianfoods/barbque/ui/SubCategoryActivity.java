/*
 * Shows the recipes of one category as a single-column list. onCreate reads the category name from
 * the launching intent, loads the names in R.array.main_category and builds a matching list of
 * recipe lists from RecipeCatalog. A task posted to the main looper then finds the index whose
 * name equals the requested one and sets a SubCategoryAdapter over the list at that index. finish
 * adds a fade transition.
 */
package com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui;

import androidx.appcompat.app.AppCompatActivity;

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

public class SubCategoryActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public String[] categoryNames;
    public String categoryName;
    /**
     * Holds 25 lists after onCreate, one from each RecipeCatalog getter.
     */
    public ArrayList<ArrayList<Recipe>> categoryItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category_class);
        recyclerView = findViewById(R.id.sb_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The one-span grid replaces the linear manager set just above, which still gives one
        // vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        final RecipeCatalog catalog = new RecipeCatalog(this);

        try {
            // A missing extra leaves categoryName null; the equals call in the posted task then
            // throws into its catch, and no adapter is set.
            categoryName = getIntent().getStringExtra("category_name");
            categoryNames = getResources().getStringArray(R.array.main_category);
            categoryItems = new ArrayList<>();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // One list per entry of R.array.main_category, in the same order
        categoryItems.add(catalog.getBarbecueRecipes());
        categoryItems.add(catalog.getCakeRecipes());
        categoryItems.add(catalog.getBeefRecipes());
        categoryItems.add(catalog.getBiryaniRecipes());
        categoryItems.add(catalog.getBreakfastRecipes());
        categoryItems.add(catalog.getChickenRecipes());

        categoryItems.add(catalog.getChineseRecipes());
        categoryItems.add(catalog.getSauceRecipes());

        categoryItems.add(catalog.getFastFoodRecipes());
        categoryItems.add(catalog.getGrainRecipes());


        categoryItems.add(catalog.getItalianRecipes());
        categoryItems.add(catalog.getJuiceRecipes());
        categoryItems.add(catalog.getKebabRecipes());
        categoryItems.add(catalog.getMacaroniRecipes());
        categoryItems.add(catalog.getMuttonRecipes());

        categoryItems.add(catalog.getNaanRecipes());
        categoryItems.add(catalog.getSaladRecipes());
        categoryItems.add(catalog.getSeaFoodRecipes());
        categoryItems.add(catalog.getSoupRecipes());
        categoryItems.add(catalog.getSweetRecipes());

        categoryItems.add(catalog.getKidsRecipes());
        categoryItems.add(catalog.getPakistaniRecipes());
        categoryItems.add(catalog.getGermanRecipes());
        categoryItems.add(catalog.getSandwichRecipes());
        categoryItems.add(catalog.getPastaRecipes());


        // Posted to the main looper, so matching and setAdapter run only after onCreate has
        // returned.
        new Handler(getMainLooper()).post(new Runnable() {
            public void run() {
                try {
                    // Exact string match: if the requested name is at index 2, the adapter gets
                    // categoryItems.get(2), the list from the third add. If no name matches, no
                    // adapter is set, and if a name appears twice, the later match replaces the
                    // earlier adapter.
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
        // Called after super.finish so that the fade animations apply to this activity's closing
        // transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
