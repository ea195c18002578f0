// Stand-in for androidx.fragment's Fragment (no registry here serves androidx.fragment): a
// platform Fragment.
package a.k.d;

import android.app.Fragment;

public class m extends Fragment {

    /** True while the fragment is being removed. */
    public boolean v;

    @Override
    public void onDetach() {
        v = isRemoving();
        super.onDetach();
    }
}
