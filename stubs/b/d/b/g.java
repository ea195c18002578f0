// Stand-in for the remote config service's app: one default app per running application.
package b.d.b;

import android.app.ActivityThread;
import android.app.Application;

import b.d.b.v.p;

public class g {

    private static g current;

    public final String b_4 = "[DEFAULT]";
    public final Registry d;
    private final Application application;
    private volatile boolean deleted;

    private g(Application application) {
        this.application = application;
        this.d = new Registry(new p(application, this));
    }

    /** The default app of the running application, made on first use and again when that changes. */
    public static synchronized g b() {
        Application running = ActivityThread.currentApplication();
        if (running == null) {
            throw new IllegalStateException("No running application");
        }
        if (current == null || current.application != running) {
            if (current != null) {
                current.deleted = true;
            }
            current = new g(running);
        }
        return current;
    }

    /** Throws if this app was deleted (replaced because its application is gone). */
    public void a() {
        if (deleted) {
            throw new IllegalStateException("App " + b_4 + " was deleted");
        }
    }

    /** The components of one app: its remote config component. */
    public static final class Registry {
        private final p config;

        Registry(p config) {
            this.config = config;
        }

        public <T> T a(Class<T> type) {
            return type.cast(config);
        }
    }
}
