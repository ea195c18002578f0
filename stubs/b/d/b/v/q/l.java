// Stand-in for the remote config fetch handler: fetches the published values from the
// "remote.config.url" setting, unless the cached fetch is younger than the minimum interval.
package b.d.b.v.q;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import b.d.a.b.g.e0;
import b.d.a.b.g.h;

public class l {

    /** The default minimum fetch interval: 12 hours, in seconds. */
    public static final long j = 12 * 60 * 60;

    public final Executor c;
    public final j f;
    public final n h;

    public l(Executor executor, j fetchedCache, n metadata) {
        this.c = executor;
        this.f = fetchedCache;
        this.h = metadata;
    }

    /** The cached fetch if younger than the interval (seconds), else a new fetch stored in the cache. */
    public h<k> d(long minimumInterval, h<k> cachedTask) throws IOException, JSONException {
        long now = System.currentTimeMillis();
        if (cachedTask.j()) {
            k cached = cachedTask.h();
            if (cached != null && now - cached.fetchTime < minimumInterval * 1000L) {
                return e0.done(cached);
            }
        }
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
        k fetched = new k(k.strings(new JSONObject(body)), now);
        f.c(fetched);
        return e0.done(fetched);
    }
}
