/*
 * Lists bookmarked recipes read from the SQLite table "food" through RecipeDbHelper.
 * loadFavourites reads every row into four parallel lists that hold one entry per row at the same
 * index. It then builds a new BookmarkAdapter over them and shows a placeholder when the table is
 * empty. It runs once in onCreate and again each time onFinish is called through OnFinishListener,
 * so the list reflects the table after changes.
 */
package com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.category.listener.OnFinishListener;
import app.db.RecipeDbHelper;
import app.prefs.RecipeCatalog;
import app.ui.adapters.BookmarkAdapter;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.R;

import java.util.ArrayList;

public class BookMarkRecipesActivity extends AppCompatActivity implements OnFinishListener {
    public RecipeCatalog helper;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public RecipeDbHelper dbHelper;
    /**
     * Used only inside loadFavourites, which closes it before returning.
     */
    public Cursor cursor;
    public ArrayList<Integer> images;
    public ArrayList<String> ingredients;
    public ArrayList<String> names;
    public ArrayList<String> steps;
    public BookmarkAdapter adapter;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onFinish() {
        loadFavourites();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new RecipeCatalog(BookMarkRecipesActivity.this);
        helper.applyLanguage();
        setContentView(R.layout.activity_book_mark_recipes);
        getSupportActionBar().setTitle(getResources().getString(R.string.book));
        recyclerView = findViewById(R.id.book_mark_recyclerView);

        emptyView = findViewById(R.id.noRecipeBookMark);
        dbHelper = new RecipeDbHelper(this);
        loadFavourites();

    }

    public final void loadFavourites() {
        // "select *" returns columns in table order, so the indexes below depend on it: column 1
        // is the name, 2 the ingredients, 3 the steps and 4 the image resource id; column 0 is not
        // read.
        cursor = dbHelper.getReadableDatabase().rawQuery("select * from food", null);
        // Fresh lists on every call, so a reload never appends to the rows of an earlier load.
        ingredients = new ArrayList<>();
        names = new ArrayList<>();
        steps = new ArrayList<>();
        images = new ArrayList<>();
        while (cursor.moveToNext()) {
            names.add(cursor.getString(1));
            ingredients.add(cursor.getString(2));
            steps.add(cursor.getString(3));
            images.add(cursor.getInt(4));
        }
        cursor.close();
        // A new adapter on each load replaces the previous one on the RecyclerView.
        adapter = new BookmarkAdapter(this, names, ingredients, steps, images);
        recyclerView.setLayoutManager(new LinearLayoutManager(
                LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // With no rows the noRecipeBookMark view is shown in place of an empty list.
        if (names.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
