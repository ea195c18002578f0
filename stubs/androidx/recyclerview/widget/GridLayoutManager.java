// Stand-in for androidx.recyclerview's GridLayoutManager: every screen uses one column, which
// RecyclerView's stand-in lays out as a vertical stack.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        // The span count is only kept, and items never form a grid.
        this.spanCount = spanCount;
    }
}
