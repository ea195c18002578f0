/*
 * Lists recipes as an image and a name, narrows them with a text filter, and on tap opens
 * RecipeDetailActivity with the tapped recipe's details. visibleItems is the list the caller gave
 * and is what the RecyclerView shows, while allItems is a copy taken at construction that filter
 * searches. Binding sets the image, name and a looping zoom animation; the click listener is
 * attached once per view holder and reads the position at click time.
 */
package app.ui.adapters;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Recipe;
import app.prefs.RecipeCatalog;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.R;
import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui.RecipeDetailActivity;

import java.util.ArrayList;
import java.util.Locale;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {

    /**
     * Same list object the caller passed in, so filter also changes the caller's list.
     */
    public final ArrayList<Recipe> visibleItems;
    /**
     * Snapshot of the starting items; clearing visibleItems does not touch it, so an empty query
     * brings every original recipe back.
     */
    public final ArrayList<Recipe> allItems;
    public final Context context;
    public final AppCompatActivity activity;

    public SubCategoryAdapter(Context context, ArrayList<Recipe> items) {
        this.context = context;
        this.visibleItems = items;
        this.activity = (AppCompatActivity) this.context;
        this.allItems = new ArrayList<>();
        this.allItems.addAll(items);
        new RecipeCatalog(this.context).applyLanguage();
    }

    @androidx.annotation.NonNull
    @Override
    public SubCategoryViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_layout, parent, false);
        return new SubCategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull SubCategoryViewHolder holder, int position) {

        holder.image.setImageResource(visibleItems.get(position).id);
        holder.nameView.setText(visibleItems.get(position).name);

        // Repeats forever, reversing each cycle, after a 100 ms start offset.
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.zoom_in);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setStartOffset(100);
        anim.start();
        anim.reset();
        holder.image.startAnimation(anim);
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    /**
     * Non-static so the click listener can reach the adapter's context, activity and visibleItems.
     */
    public class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView nameView;

        public SubCategoryViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.sub_category_img);
            nameView = itemView.findViewById(R.id.sub_category_name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, RecipeDetailActivity.class);
                    // getAdapterPosition is read at click time, so after a filter the intent
                    // carries the recipe now shown in that row.
                    intent.putExtra("ing", visibleItems.get(getAdapterPosition()).ingredients);
                    intent.putExtra("stp", visibleItems.get(getAdapterPosition()).steps);
                    intent.putExtra("name", visibleItems.get(getAdapterPosition()).name);
                    intent.putExtra("img", visibleItems.get(getAdapterPosition()).id);
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            });
        }
    }

    public void filter(String text) {
        // Both the query and each name are lower-cased with the default locale, so matching
        // ignores case; e.g. "chi" matches "Chicken Soup".
        text = text.toLowerCase(Locale.getDefault());
        visibleItems.clear();
        // An empty query restores every recipe; otherwise only names containing the query are
        // kept, in allItems order.
        if (text.length() == 0) {
            visibleItems.addAll(allItems);
        } else {
            for (Recipe recipe: allItems) {
                if (recipe.name.toLowerCase(Locale.getDefault()).contains(text)) {
                    visibleItems.add(recipe);
                }
            }
        }
        // A full refresh, since a filter can both remove and add rows.
        notifyDataSetChanged();
    }
}
