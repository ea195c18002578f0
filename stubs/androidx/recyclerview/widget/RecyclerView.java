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

    private d adapter;
    private LayoutManager layoutManager;
    private boolean stale;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(d adapter) {
        if (this.adapter != null) {
            this.adapter.a_6.views.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a_6.views.add(this);
        }
        markStale();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** A label naming the view, its adapter and its layout manager. */
    public String A() {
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
        int count = adapter.a();
        for (int position = 0; position < count; position++) {
            ViewHolder holder = adapter.d(this, 0);
            holder.position = position;
            adapter.c(holder, position);
            addViewInLayout(holder.j, -1, holder.j.getLayoutParams() != null
                    ? holder.j.getLayoutParams() : generateDefaultLayoutParams(), true);
        }
    }

    public abstract static class LayoutManager {
    }

    /** The adapter: makes holders, binds them and counts the items. */
    public abstract static class d<VH extends ViewHolder> {

        public final Observable a_6 = new Observable();

        public abstract VH d(ViewGroup parent, int viewType);

        public abstract void c(VH holder, int position);

        public abstract int a();

        public final void notifyDataSetChanged() {
            a_6.b();
        }
    }

    /** Tells the lists showing an adapter that its data changed. */
    public static class Observable {

        final List<RecyclerView> views = new ArrayList<>();

        public void b() {
            for (RecyclerView view : views) {
                view.markStale();
            }
        }
    }

    public abstract static class ViewHolder {

        public final View j;
        int position = -1;

        public ViewHolder(View itemView) {
            j = itemView;
        }

        /** The adapter position this holder was bound to. */
        public final int e() {
            return position;
        }
    }
}
