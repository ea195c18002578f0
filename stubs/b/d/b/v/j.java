// Stand-in for the remote config: settings, activation of fetched values, and reading values.
package b.d.b.v;

import java.io.IOException;
import java.util.concurrent.Executor;

import b.d.a.b.g.e0;
import b.d.a.b.g.h;
import b.d.b.v.q.k;
import b.d.b.v.q.l;
import b.d.b.v.q.m;
import b.d.b.v.q.n;

public class j {

    public final Executor b_4;
    public final l f;

    private final b.d.b.v.q.j fetched;
    private final b.d.b.v.q.j activated;
    private final m getHandler;
    private final n metadata;

    j(Executor executor, l fetchHandler, b.d.b.v.q.j fetched, b.d.b.v.q.j activated, m getHandler,
            n metadata) {
        this.b_4 = executor;
        this.f = fetchHandler;
        this.fetched = fetched;
        this.activated = activated;
        this.getHandler = getHandler;
        this.metadata = metadata;
    }

    /** Stores the settings' minimum fetch interval in the metadata. */
    public Void f(o settings) {
        metadata.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
        return null;
    }

    public static h<Void> d(k fetchResult) {
        return e0.done(null);
    }

    /** Copies the fetched values into the activated ones; true when the values changed. */
    public h<Boolean> e(Void unused) throws IOException {
        k latest = fetched.a();
        if (latest == null) {
            return e0.done(false);
        }
        k current = activated.a();
        activated.c(latest);
        return e0.done(current == null || !current.values.equals(latest.values));
    }

    public String b(String key) {
        return getHandler.b(key);
    }
}
