/*
 * Displays one bookmarked recipe from the values its Intent carries: ingredients under "ing",
 * steps under "stp", the title under "name" and an image resource id under "img". The toolbar is
 * installed as the action bar before the title is set through it.
 */
package com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.prefs.RecipeCatalog;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.R;

public class BookMarkDetailActivity extends AppCompatActivity {


    /**
     * Adds the fade animation to every exit from this screen, including the back key.
     */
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
        setContentView(R.layout.activity_book_mark__detail);

        TextView ingredients = findViewById(R.id.ingredients_book);
        TextView steps = findViewById(R.id.steps_book);
        ImageView imageView = findViewById(R.id.collapse_image_book);
        Toolbar toolbar = findViewById(R.id.toolBar_collapse_book);

        setSupportActionBar(toolbar);
        try {

            Intent intent = getIntent();
            String ingredientString = intent.getStringExtra("ing");
            String stepString = intent.getStringExtra("stp");
            String recipeName = intent.getStringExtra("name");
            // Falls back to 0 when the Intent has no "img" extra.
            int image = intent.getIntExtra("img", 0);

            ingredients.setText(ingredientString);
            steps.setText(stepString);
            imageView.setImageResource(image);
            // Through the action bar: a title set on the toolbar itself gives way to the window title
            // once onCreate returns.
            getSupportActionBar().setTitle(recipeName);

        } catch (Exception e) {
            // Any failure, such as a missing action bar, is only printed; views filled before the
            // failing line keep their content.
            e.printStackTrace();
        }
    }
}
