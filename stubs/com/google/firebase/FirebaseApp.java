// Stand-in for the remote config service's app: one default app per running application.
package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class FirebaseApp {

    private static FirebaseApp current;

    public final String name = "[DEFAULT]";
    public final Registry componentRuntime;
    private final Application application;
    private volatile boolean deleted;

    private FirebaseApp(Application application) {
        this.application = application;
        this.componentRuntime = new Registry(new RemoteConfigComponent(application, this));
    }

    /** The default app of the running application, made on first use and again when that changes. */
    public static synchronized FirebaseApp getInstance() {
        Application running = ActivityThread.currentApplication();
        if (running == null) {
            throw new IllegalStateException("No running application");
        }
        if (current == null || current.application != running) {
            if (current != null) {
                current.deleted = true;
            }
            // Made here on demand, unlike Firebase, where getInstance throws until initializeApp
            // has made the default app.
            current = new FirebaseApp(running);
        }
        return current;
    }

    /** Throws if this app was deleted (replaced because its application is gone). */
    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("App " + name + " was deleted");
        }
    }

    /** The components of one app: its remote config component. */
    public static final class Registry {
        private final RemoteConfigComponent config;

        Registry(RemoteConfigComponent config) {
            this.config = config;
        }

        public <T> T get(Class<T> type) {
            return type.cast(config);
        }
    }
}
