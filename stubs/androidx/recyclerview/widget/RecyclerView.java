// Stand-in for androidx.recyclerview's RecyclerView (no registry here serves androidx.recyclerview):
// a vertical platform LinearLayout that makes and binds one child per adapter item, rebuilt on the
// next layout pass after the adapter is set or reports a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {

    private Adapter adapter;
    private LayoutManager layoutManager;
    private boolean stale;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.views.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.views.add(this);
        }
        markStale();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        // Requests no new layout, unlike RecyclerView, which relayouts when the layout manager
        // changes.
        this.layoutManager = layoutManager;
    }

    /** A label naming the view, its adapter and its layout manager. */
    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layoutManager
                + ", context:" + getContext();
    }

    private void markStale() {
        stale = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (stale) {
            stale = false;
            rebuild();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        removeAllViewsInLayout();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            // Always passes view type 0 and makes a fresh holder for every item on each rebuild.
            // RecyclerView instead asks getItemViewType and recycles holders.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            addViewInLayout(holder.itemView, -1, holder.itemView.getLayoutParams() != null
                    ? holder.itemView.getLayoutParams() : generateDefaultLayoutParams(), true);
        }
    }

    public abstract static class LayoutManager {
    }

    /** The adapter: makes holders, binds them and counts the items. */
    public abstract static class Adapter<VH extends ViewHolder> {

        public final Observable mObservable = new Observable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }
    }

    /** Tells the lists showing an adapter that its data changed. */
    public static class Observable {

        final List<RecyclerView> views = new ArrayList<>();

        public void notifyChanged() {
            for (RecyclerView view : views) {
                view.markStale();
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position this holder was bound to. */
        public final int getAdapterPosition() {
            return position;
        }
    }
}
