// Stand-in for the remote config fetch handler: fetches the published values from the
// "remote.config.url" setting, unless the cached fetch is younger than the minimum interval.
package com.google.firebase.remoteconfig.internal;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public class ConfigFetchHandler {

    /** The default minimum fetch interval: 12 hours, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60;

    public final Executor executor;
    public final ConfigCacheClient fetchedCache;
    public final ConfigMetadataClient metadata;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedCache, ConfigMetadataClient metadata) {
        this.executor = executor;
        this.fetchedCache = fetchedCache;
        this.metadata = metadata;
    }

    /** The cached fetch if younger than the interval (seconds), else a new fetch stored in the cache. */
    public Task<ConfigContainer> fetchIfCacheExpiredAndNotThrottled(long minimumInterval, Task<ConfigContainer> cachedTask)
            throws IOException, JSONException {
        // Everything runs on the calling thread and the result is returned as a finished task; the
        // executor and the metadata client are never used, so no throttling or backoff is applied.
        long now = System.currentTimeMillis();
        if (cachedTask.isSuccessful()) {
            ConfigContainer cached = cachedTask.getResult();
            if (cached != null && now - cached.fetchTime < minimumInterval * 1000L) {
                return TaskImpl.done(cached);
            }
        }
        // Values come from the remote.config.url system property as a flat JSON object of strings;
        // the real handler fetches from the Remote Config backend service.
        String url = System.getProperty("remote.config.url");
        if (url == null || url.isEmpty()) {
            throw new IOException("No remote.config.url setting");
        }
        URLConnection connection = URI.create(url).toURL().openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        String body;
        try (InputStream in = connection.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        ConfigContainer fetched = new ConfigContainer(ConfigContainer.strings(new JSONObject(body)), now);
        fetchedCache.put(fetched);
        return TaskImpl.done(fetched);
    }
}
