/*
 * Callback receiving the clicked view and its item position in a list.
 */
package app.category.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
