// Stand-in for androidx.fragment's FragmentManager: hands on to the platform FragmentManager.
package a.k.d;

import android.app.FragmentManager;

public class c0 {

    public final FragmentManager manager;

    public c0(FragmentManager manager) {
        this.manager = manager;
    }

    /** The fragment added under this tag, or null. */
    public m I(String tag) {
        return (m) manager.findFragmentByTag(tag);
    }
}
