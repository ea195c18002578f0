// Stand-in for androidx.fragment's Fragment (no registry here serves androidx.fragment): a
// platform Fragment.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {

    /** True while the fragment is being removed. */
    public boolean mRemoving;

    @Override
    public void onDetach() {
        mRemoving = isRemoving();
        super.onDetach();
    }
}
