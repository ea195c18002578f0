// Stand-in for the remote config get handler: reads a value from the activated values, else the
// defaults, else "".
package com.google.firebase.remoteconfig.internal;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import com.google.android.gms.common.util.BiConsumer;

public class ConfigGetParameterHandler {

    /** Listeners told (on the executor) of each read served from the activated values. */
    public final Set<BiConsumer<String, ConfigContainer>> listeners = new HashSet<>();

    private final Executor executor;
    private final ConfigCacheClient activated;
    private final ConfigCacheClient defaults;

    public ConfigGetParameterHandler(Executor executor, ConfigCacheClient activated, ConfigCacheClient defaults) {
        this.executor = executor;
        this.activated = activated;
        this.defaults = defaults;
    }

    public String getString(String key) {
        ConfigContainer active = activated.getBlocking();
        if (active != null && active.values.containsKey(key)) {
            synchronized (listeners) {
                for (BiConsumer<String, ConfigContainer> listener : listeners) {
                    executor.execute(() -> listener.accept(key, active));
                }
            }
            return active.values.get(key);
        }
        ConfigContainer fallback = defaults.getBlocking();
        if (fallback != null && fallback.values.containsKey(key)) {
            return fallback.values.get(key);
        }
        return "";
    }
}
