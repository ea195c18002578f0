// Stand-in for the service's lifecycle fragment: a headless fragment of an activity that holds
// named callbacks for that activity's tasks.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.fragment.app.Fragment;

public class SupportLifecycleFragmentImpl extends Fragment {

    /** Each activity's lifecycle fragment; touched on the main thread only. */
    public static final Map<Activity, WeakReference<SupportLifecycleFragmentImpl>> fragmentByActivity = new WeakHashMap<>();

    /** Callbacks by name. */
    public final Map<String, Object> callbacks = Collections.synchronizedMap(new HashMap<>());
}
