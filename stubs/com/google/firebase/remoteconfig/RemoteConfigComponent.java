// Stand-in for the remote config component: one per app; makes the caches, fetch handler and config.
package com.google.firebase.remoteconfig;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

public class RemoteConfigComponent {

    public final Context context;
    /** The app id, used in the settings file's name. */
    public final String appId;
    /** The background executor the config work runs on. */
    public final Executor executor;
    public final FirebaseApp firebaseApp;
    /** The analytics connector's provider; there is no analytics here. */
    public final Provider<AnalyticsConnector> analyticsConnector = () -> null;
    /** Only passed through to the config; nothing here. */
    public final Object firebaseInstallations = null;
    public final Object firebaseAbt = null;

    private final Map<String, ConfigCacheClient> caches = new HashMap<>();

    public RemoteConfigComponent(Context context, FirebaseApp app) {
        this.context = context;
        this.firebaseApp = app;
        this.appId = context.getPackageName();
        this.executor = Executors.newCachedThreadPool(work -> {
            Thread thread = new Thread(work, "remote-config");
            thread.setDaemon(true);
            return thread;
        });
    }

    /** The cache of one file of a namespace, kept as "<namespace>_<file>.json" in the files dir. */
    public synchronized ConfigCacheClient getCacheClient(String namespace, String file) {
        String name = namespace + "_" + file + ".json";
        return caches.computeIfAbsent(name, key -> new ConfigCacheClient(executor, new File(context.getFilesDir(), key)));
    }

    public ConfigFetchHandler getFetchHandler(String namespace, ConfigCacheClient fetchedCache, ConfigMetadataClient metadata) {
        return new ConfigFetchHandler(executor, fetchedCache, metadata);
    }

    public FirebaseRemoteConfig get(FirebaseApp app, String namespace, Object firebaseInstallations, Object firebaseAbt,
            Executor executor, ConfigCacheClient fetchedCache, ConfigCacheClient activatedCache,
            ConfigCacheClient defaultsCache, ConfigFetchHandler fetchHandler, ConfigGetParameterHandler getHandler,
            ConfigMetadataClient metadata) {
        // A new config on every call, with the namespace and defaults cache dropped, unlike
        // Firebase, which keeps one config per namespace.
        return new FirebaseRemoteConfig(executor, fetchHandler, fetchedCache, activatedCache, getHandler, metadata);
    }
}
