// Stand-in for the remote config component: one per app; makes the caches, fetch handler and config.
package b.d.b.v;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import b.d.b.g;
import b.d.b.v.q.l;
import b.d.b.v.q.m;
import b.d.b.v.q.n;

public class p {

    public final Context b_4;
    /** The app id, used in the settings file's name. */
    public final String h;
    /** The background executor the config work runs on. */
    public final Executor c;
    public final g d_4;
    /** The analytics connector's provider; there is no analytics here. */
    public final b.d.b.r.b_2<b.d.b.k.a.a_2> g = () -> null;
    /** Only passed through to the config; nothing here. */
    public final Object e = null;
    public final Object f_3 = null;

    private final Map<String, b.d.b.v.q.j> caches = new HashMap<>();

    public p(Context context, g app) {
        this.b_4 = context;
        this.d_4 = app;
        this.h = context.getPackageName();
        this.c = Executors.newCachedThreadPool(work -> {
            Thread thread = new Thread(work, "remote-config");
            thread.setDaemon(true);
            return thread;
        });
    }

    /** The cache of one file of a namespace, kept as "<namespace>_<file>.json" in the files dir. */
    public synchronized b.d.b.v.q.j b(String namespace, String file) {
        String name = namespace + "_" + file + ".json";
        return caches.computeIfAbsent(name, key -> new b.d.b.v.q.j(c, new File(b_4.getFilesDir(), key)));
    }

    public l d(String namespace, b.d.b.v.q.j fetchedCache, n metadata) {
        return new l(c, fetchedCache, metadata);
    }

    public j a(g app, String namespace, Object passedE, Object passedF, Executor executor,
            b.d.b.v.q.j fetchedCache, b.d.b.v.q.j activatedCache, b.d.b.v.q.j defaultsCache,
            l fetchHandler, m getHandler, n metadata) {
        return new j(executor, fetchHandler, fetchedCache, activatedCache, getHandler, metadata);
    }
}
