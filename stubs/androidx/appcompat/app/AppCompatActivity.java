// Stand-in for androidx.appcompat's AppCompatActivity (no registry here serves androidx.appcompat):
// a platform Activity whose support action bar and fragment manager hand on to the platform's.
package androidx.appcompat.app;

import android.app.Activity;

import a.k.d.c0;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {

    private c0 fragmentManager;

    /** The window's action bar, or null where the theme has none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The activity's fragment manager. */
    public c0 getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new c0(getFragmentManager());
        }
        return fragmentManager;
    }
}
