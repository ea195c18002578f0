// Stand-in for the remote config cache: one container of values, kept in a JSON file.
package b.d.b.v.q;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executor;

import org.json.JSONException;

import b.d.a.b.g.h;

public class j {

    private final Executor executor;
    private final File file;
    private k value;
    private boolean loaded;

    public j(Executor executor, File file) {
        this.executor = executor;
        this.file = file;
    }

    /** A task of the container (null when there is none), read on the executor. */
    public h<k> b() {
        return b.d.a.b.b.m.b_2.c(executor, this::a);
    }

    /** The container, read from the file on first use; null when absent or unreadable. */
    public synchronized k a() {
        if (!loaded) {
            loaded = true;
            try {
                value = file.exists() ? k.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : null;
            } catch (IOException | JSONException e) {
                value = null;
            }
        }
        return value;
    }

    /** Replaces the container and writes it to the file. */
    public synchronized void c(k container) throws IOException {
        Files.write(file.toPath(), container.toJson().getBytes(StandardCharsets.UTF_8));
        value = container;
        loaded = true;
    }
}
