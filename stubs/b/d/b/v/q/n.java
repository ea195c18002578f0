// Stand-in for the remote config metadata: the settings preferences.
package b.d.b.v.q;

import android.content.SharedPreferences;

public class n {

    public final SharedPreferences a;

    public n(SharedPreferences a) {
        this.a = a;
    }
}
