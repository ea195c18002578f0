/*
 * Shows one recipe passed in through Intent extras and lets the user share it as plain text or add
 * or remove it as a favourite. Favourites are rows in the "food" table of RecipeDbHelper, looked
 * up and deleted by the image resource id, so that id acts as the recipe's key here. favButton
 * shows while the recipe is stored and removes it when tapped; unFavButton adds it, and each
 * action swaps which button is visible.
 */
package com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.db.RecipeDbHelper;
import app.prefs.RecipeCatalog;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class RecipeDetailActivity extends AppCompatActivity {
    public RecipeDbHelper dbHelper;
    public String recipeName;
    public String ingredients;
    public String steps;
    /**
     * Read from the "img" extra, 0 when absent; it is also the key for every favourite lookup,
     * insert and delete.
     */
    public int imageResId;


    public FloatingActionButton favButton;
    public FloatingActionButton unFavButton;
    public FloatingActionButton shareButton;


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecipeCatalog helper = new RecipeCatalog(this);
        helper.applyLanguage();
        setContentView(R.layout.activity_recipe_detail);
        dbHelper = new RecipeDbHelper(this);
        TextView ingredientsTV = findViewById(R.id.ingredients);
        TextView stepsTV = findViewById(R.id.steps);
        ImageView imageView = findViewById(R.id.collapse_image);
        Toolbar toolbar = findViewById(R.id.toolBar_collapse);
        setSupportActionBar(toolbar);
        favButton = findViewById(R.id.fav);
        unFavButton = findViewById(R.id.un_fav);
        favButton.refreshDrawableState();
        shareButton = findViewById(R.id.share_btn);
        Intent intent = getIntent();
        // Uses the same extra keys as BookMarkDetailActivity: "ing", "stp", "name" and "img".
        ingredients = intent.getStringExtra("ing");
        steps = intent.getStringExtra("stp");
        recipeName = intent.getStringExtra("name");
        imageResId = intent.getIntExtra("img", 0);
        ingredientsTV.setText(ingredients);
        stepsTV.setText(steps);
        imageView.setImageResource(imageResId);
        // Through the action bar: a title set on the toolbar itself gives way to the window title
        // once onCreate returns.
        getSupportActionBar().setTitle(recipeName);
        // A stored row for this image id means the recipe is already a favourite, so the remove
        // button is shown.
        if (dbHelper.hasImage(imageResId)) {
            favButton.setVisibility(View.VISIBLE);
        } else {
            favButton.setVisibility(View.GONE);
        }
        favButton.setOnClickListener(this::removeFavourite);
        unFavButton.setOnClickListener(this::addFavourite);
        shareButton.setOnClickListener(this::shareRecipe);

    }

    public void shareRecipe(View view) {
        shareButton.show(null, true);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, recipeName);
        // For a recipe named Kabab the text starts with "Recipe Name: ", a blank line and then
        // "Kabab", followed by the ingredients and steps sections in the same layout.
        String shareRecipe = "Recipe Name: \n\n" + recipeName + "\n\nIngredients: \n\n" + ingredients + "\n\nSteps: \n\n" + steps;
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareRecipe);
        // The chooser titled "Share via" lets the user pick the target app each time.
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }


    public void removeFavourite(View view) {
        // Deletes by image id, so every row stored with this id is removed.
        dbHelper.deleteByImage(imageResId);
        favButton.show(null, true);
        favButton.setVisibility(View.GONE);
        unFavButton.setVisibility(View.VISIBLE);

        Toast.makeText(RecipeDetailActivity.this, recipeName + " removed from favourite", Toast.LENGTH_SHORT).show();

    }

    public void addFavourite(View view) {
        boolean hasImage = dbHelper.hasImage(imageResId);
        // Inserts only when no row has this image id, so repeated taps never store the recipe
        // twice.
        if (!hasImage) {
            favButton.setVisibility(View.VISIBLE);
            unFavButton.setVisibility(View.GONE);
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("recipe_name", recipeName);
            values.put("recipe_ingredients", ingredients);
            values.put("recipe_steps", steps);
            values.put("recipe_image", imageResId);
            // BookMarkRecipesActivity reads these four values back by column position, not by
            // these names.
            writableDatabase.insert("food", null, values);
            Toast.makeText(RecipeDetailActivity.this, recipeName + " added to favourite", Toast.LENGTH_SHORT).show();
        }
    }
}
