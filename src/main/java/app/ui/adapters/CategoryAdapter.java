/*
 * Binds categories to rows showing an image and a name with a looping zoom animation, and opens
 * SubCategoryActivity when a row is tapped. onItemClick sends five fixed positions through
 * selectedCategory and openSelectedCategory to fixed names, while any other position passes the
 * category's own name. Both routes end in openSubCategory, which puts the name in the intent and
 * applies a fade transition.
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

import androidx.recyclerview.widget.RecyclerView;

import app.category.ui.CategoryViewHolder;
import app.model.Category;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.R;
import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui.SubCategoryActivity;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {

    public final ArrayList<Category> categories;
    /**
     * Written by onItemClick immediately before openSelectedCategory reads it.
     */
    public int selectedCategory;
    public final AppCompatActivity activity;
    public final Context context;


    public CategoryAdapter(Context context, ArrayList<Category> categories) {
        this.context = context;
        this.categories = categories;
        // The context must be an AppCompatActivity, or this throws ClassCastException.
        this.activity = (AppCompatActivity) context;
    }

    @androidx.annotation.NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_layout, parent, false);
        return new CategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull CategoryViewHolder holder, int position) {
        // The category's id is used as the drawable resource for its image.
        holder.categoryImage.setImageResource(categories.get(position).id);
        holder.categoryName.setText(categories.get(position).name);
        // click event
        holder.listener = this::onItemClick;
        // A fresh zoom_in animation per bind repeats forever, reversing each cycle, after a 100 ms
        // start offset.
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.zoom_in);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setStartOffset(100);
        anim.start();
        anim.reset();
        holder.categoryImage.startAnimation(anim);
    }

    public void onItemClick(View v, int position) {
        // For example, position 10 sets selectedCategory to 3 and opens "Italian", while position
        // 5 opens the name stored at index 5.
        switch (position) {
            case 4:
                selectedCategory = 1;
                openSelectedCategory();
                break;
            case 6:
                selectedCategory = 2;
                openSelectedCategory();
                break;
            case 10:
                selectedCategory = 3;
                openSelectedCategory();
                break;
            case 16:
                selectedCategory = 4;
                openSelectedCategory();
                break;
            case 20:
                selectedCategory = 5;
                openSelectedCategory();
                break;

            default:
                openSubCategory(categories.get(position).name);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public final void openSelectedCategory() {
        String selectedName;
        if (selectedCategory == 1) {
            selectedName = "Breakfast";
        } else if (selectedCategory == 2) {
            selectedName = "Chinese";
        } else if (selectedCategory == 3) {
            selectedName = "Italian";
        } else if (selectedCategory == 4) {
            selectedName = "Salad";
        } else if (selectedCategory == 5) {
            selectedName = "Kids Special";
        } else {
            // A selectedCategory outside 1 to 5 leaves without starting any activity.
            return;
        }
        openSubCategory(selectedName);
    }

    /**
     * The name goes under the "category_name" extra; the fade transition is applied right after
     * startActivity so it covers this launch.
     */
    public void openSubCategory(String name) {
        Intent intent = new Intent(context, SubCategoryActivity.class);
        intent.putExtra("category_name", name);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
