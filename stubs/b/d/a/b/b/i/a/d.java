// Stand-in for the service's lifecycle fragment: a headless fragment of an activity that holds
// named callbacks for that activity's tasks.
package b.d.a.b.b.i.a;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.fragment.app.Fragment;

public class d extends Fragment {

    /** Each activity's lifecycle fragment; touched on the main thread only. */
    public static final Map<Activity, WeakReference<d>> i0 = new WeakHashMap<>();

    /** Callbacks by name. */
    public final Map<String, Object> f0 = Collections.synchronizedMap(new HashMap<>());
}
