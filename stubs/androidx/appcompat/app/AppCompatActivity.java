// Stand-in for androidx.appcompat's AppCompatActivity (no registry here serves androidx.appcompat):
// a platform Activity whose support action bar and fragment manager hand on to the platform's.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {

    private FragmentManager fragmentManager;

    /** The window's action bar, or null where the theme has none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        // A new wrapper on every call, unlike AppCompat, which returns the same support action bar
        // each time.
        return bar == null ? null : new ActionBar(bar);
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The activity's fragment manager. */
    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(getFragmentManager());
        }
        return fragmentManager;
    }
}
