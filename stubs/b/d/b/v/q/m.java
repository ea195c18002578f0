// Stand-in for the remote config get handler: reads a value from the activated values, else the
// defaults, else "".
package b.d.b.v.q;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class m {

    /** Listeners told (on the executor) of each read served from the activated values. */
    public final Set<b.d.a.b.b.l.b_2<String, k>> a = new HashSet<>();

    private final Executor executor;
    private final j activated;
    private final j defaults;

    public m(Executor executor, j activated, j defaults) {
        this.executor = executor;
        this.activated = activated;
        this.defaults = defaults;
    }

    public String b(String key) {
        k active = activated.a();
        if (active != null && active.values.containsKey(key)) {
            synchronized (a) {
                for (b.d.a.b.b.l.b_2<String, k> listener : a) {
                    executor.execute(() -> listener.a(key, active));
                }
            }
            return active.values.get(key);
        }
        k fallback = defaults.a();
        if (fallback != null && fallback.values.containsKey(key)) {
            return fallback.values.get(key);
        }
        return "";
    }
}
