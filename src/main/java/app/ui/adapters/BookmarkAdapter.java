/*
 * Shows bookmarked recipes in a RecyclerView from four parallel lists indexed by adapter position,
 * opening a detail screen when a row is tapped and deleting the bookmark when its button is
 * tapped. Deletion removes the row from RecipeDbHelper by image id, then calls the host's
 * onFinish. The context passed in serves as the launching context, the activity for transitions
 * and the finish listener.
 */
package app.ui.adapters;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.category.listener.OnFinishListener;
import app.db.RecipeDbHelper;
import app.prefs.RecipeCatalog;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.R;
import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui.BookMarkDetailActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.bookMarkViewHolder> {
    /**
     * names, ingredients, steps and images share indices; getItemCount uses names, so the others
     * must be at least as long.
     */
    public final ArrayList<String> names;
    public final ArrayList<String> ingredients;
    public final ArrayList<String> steps;
    public final ArrayList<Integer> images;
    public final Context context;
    public final RecipeDbHelper favoriteStore;
    public final OnFinishListener host;
    public final AppCompatActivity activity;

    public BookmarkAdapter(Context context, ArrayList<String> names, ArrayList<String> ingredients, ArrayList<String> steps, ArrayList<Integer> images) {
        this.context = context;
        this.names = names;
        this.ingredients = ingredients;
        this.steps = steps;
        this.images = images;
        this.favoriteStore = new RecipeDbHelper(context);
        // The context must implement OnFinishListener and be an AppCompatActivity, or the
        // constructor throws ClassCastException.
        host = (OnFinishListener) this.context;
        activity =  (AppCompatActivity) this.context;
        new RecipeCatalog(this.context).applyLanguage();
    }

    @androidx.annotation.NonNull
    @Override
    public bookMarkViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.book_mark_layout, parent, false);
        return new BookmarkAdapter.bookMarkViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull bookMarkViewHolder holder, int position) {
        holder.recipeName.setText(names.get(position));
        // The delete icon is set only when the image id is found in the store; otherwise the icon
        // from the layout stays.
        if (favoriteStore.hasImage(images.get(position))) {
            holder.favButton.setImageResource(R.drawable.delete);
        }
        // Passes the row's ingredients, steps, name and image id as the extras "ing", "stp",
        // "name" and "img", then applies a fade transition to the launch.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, BookMarkDetailActivity.class);
            intent.putExtra("ing", ingredients.get(position));
            intent.putExtra("stp", steps.get(position));
            intent.putExtra("name", names.get(position));
            intent.putExtra("img", images.get(position));
            context.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        });
        // Removes the stored bookmark matching this row's image id; the adapter's own lists are
        // not changed here, so any update of the shown rows is left to the host's onFinish.
        holder.favButton.setOnClickListener(v -> {
            favoriteStore.deleteByImage(images.get(position));
            host.onFinish();
        });

    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    /**
     * Holds the name view and the floating button that both shows the bookmark state and deletes
     * it.
     */
    public static class bookMarkViewHolder extends RecyclerView.ViewHolder {
        public TextView recipeName;
        public FloatingActionButton favButton;

        public bookMarkViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            recipeName = itemView.findViewById(R.id.recipe_name);
            favButton = itemView.findViewById(R.id.fav_cus);
        }
    }
}
