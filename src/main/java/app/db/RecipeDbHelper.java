/*
 * Manages a SQLite database holding one food table of recipes, created at version 1, with lookup
 * and deletion by the recipe_image column.
 */
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RecipeDbHelper extends SQLiteOpenHelper {
    public RecipeDbHelper(Context context) {
        super(context, "myDb.db", null, 1);
      }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("create table food(id integer primary key, recipe_name text, recipe_ingredients tetx, recipe_steps text,recipe_image int)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Any version change drops the table, so every stored row is lost before it is recreated
        // empty.
        sqLiteDatabase.execSQL("drop table if exists food");
        sqLiteDatabase.execSQL("create table food(id integer primary key, recipe_name text, recipe_ingredients tetx, recipe_steps text,recipe_image int)");
    }

    public void deleteByImage(int image) {
        // Removes every row whose recipe_image equals the given value, passed as a bound argument.
        this.getWritableDatabase().delete("food", "recipe_image = ?", new String[]{String.valueOf(image)});
    }

    public boolean hasImage(int image) {
        Cursor cursor = this.getReadableDatabase().rawQuery(String.format("select * from food where recipe_image='%s' ;", new Object[]{image}), null);
        // Only the row count matters, and the cursor is closed before returning so it is not left
        // open.
        int count = cursor.getCount();
        cursor.close();
        return count > 0;
    }

}
