/*
 * Holds one category row's image and name views and forwards row clicks to an assigned listener,
 * passing the row's adapter position.
 */
package app.category.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.R;

import app.category.listener.OnItemClickListener;

public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Must be set before the row is clicked, because onClick calls it without a null check.
     */
    public OnItemClickListener listener;
    public ImageView categoryImage;
    public TextView categoryName;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        categoryImage = itemView.findViewById(R.id.category_img);
        categoryName = itemView.findViewById(R.id.category_name);
        itemView.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // The position can be RecyclerView.NO_POSITION when the item was removed before layout.
        listener.onItemClick(v, getAdapterPosition());
    }
}
