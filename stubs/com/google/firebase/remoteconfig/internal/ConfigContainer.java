// Stand-in for the remote config container: the string values and when they were fetched.
package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only string values and a fetch time in milliseconds are kept; the real container also holds A/B
 * testing experiments and personalization metadata, and keeps its fetch time as a Date.
 */
public class ConfigContainer {

    public final Map<String, String> values;
    /** Fetch time, in milliseconds since the epoch. */
    public final long fetchTime;

    public ConfigContainer(Map<String, String> values, long fetchTime) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
        this.fetchTime = fetchTime;
    }

    /** The string values of a JSON object. */
    static Map<String, String> strings(JSONObject object) throws JSONException {
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, object.getString(key));
        }
        return values;
    }

    String toJson() {
        try {
            return new JSONObject().put("values", new JSONObject(values)).put("fetch_time", fetchTime).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static ConfigContainer fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        return new ConfigContainer(strings(object.getJSONObject("values")), object.getLong("fetch_time"));
    }
}
