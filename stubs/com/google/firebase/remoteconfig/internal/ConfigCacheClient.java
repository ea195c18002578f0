// Stand-in for the remote config cache: one container of values, kept in a JSON file.
package com.google.firebase.remoteconfig.internal;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executor;

import org.json.JSONException;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {

    private final Executor executor;
    private final File file;
    private ConfigContainer value;
    private boolean loaded;

    public ConfigCacheClient(Executor executor, File file) {
        this.executor = executor;
        this.file = file;
    }

    /** A task of the container (null when there is none), read on the executor. */
    public Task<ConfigContainer> get() {
        return Tasks.call(executor, this::getBlocking);
    }

    /** The container, read from the file on first use; null when absent or unreadable. */
    public synchronized ConfigContainer getBlocking() {
        if (!loaded) {
            loaded = true;
            try {
                value = file.exists() ? ConfigContainer.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : null;
            } catch (IOException | JSONException e) {
                value = null;
            }
        }
        return value;
    }

    /** Replaces the container and writes it to the file. */
    public synchronized void put(ConfigContainer container) throws IOException {
        // The file is written on the calling thread and failures are thrown as IOException; the
        // real ConfigCacheClient.put returns a Task and writes through its storage client on the
        // executor.
        Files.write(file.toPath(), container.toJson().getBytes(StandardCharsets.UTF_8));
        value = container;
        loaded = true;
    }
}
