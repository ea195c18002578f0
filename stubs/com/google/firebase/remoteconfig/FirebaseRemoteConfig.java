// Stand-in for the remote config: settings, activation of fetched values, and reading values.
package com.google.firebase.remoteconfig;

import java.io.IOException;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

public class FirebaseRemoteConfig {

    public final Executor executor;
    public final ConfigFetchHandler fetchHandler;

    private final ConfigCacheClient fetched;
    private final ConfigCacheClient activated;
    private final ConfigGetParameterHandler getHandler;
    private final ConfigMetadataClient metadata;

    FirebaseRemoteConfig(Executor executor, ConfigFetchHandler fetchHandler, ConfigCacheClient fetched,
            ConfigCacheClient activated, ConfigGetParameterHandler getHandler, ConfigMetadataClient metadata) {
        this.executor = executor;
        this.fetchHandler = fetchHandler;
        this.fetched = fetched;
        this.activated = activated;
        this.getHandler = getHandler;
        this.metadata = metadata;
    }

    /** Stores the settings' minimum fetch interval in the metadata. */
    public Void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        metadata.preferences.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval).commit();
        return null;
    }

    /** A finished task without the fetched container. */
    public static Task<Void> discardFetchResult(ConfigContainer fetchResult) {
        return TaskImpl.done(null);
    }

    /** Copies the fetched values into the activated ones; true when the values changed. */
    public Task<Boolean> activate(Void unused) throws IOException {
        // Reads both caches on the calling thread and blocks, unlike Firebase, where activate runs
        // on its executor.
        ConfigContainer latest = fetched.getBlocking();
        if (latest == null) {
            return TaskImpl.done(false);
        }
        ConfigContainer current = activated.getBlocking();
        activated.put(latest);
        // True when the values differ, unlike Firebase, which compares fetch times to tell if
        // newer fetched values were activated.
        return TaskImpl.done(current == null || !current.values.equals(latest.values));
    }

    public String getString(String key) {
        return getHandler.getString(key);
    }
}
