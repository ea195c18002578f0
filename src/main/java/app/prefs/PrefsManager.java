/*
 * Wraps one private SharedPreferences file as a lazily created singleton for reading and writing
 * string values.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsManager {

    public static PrefsManager instance;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    public static PrefsManager getInstance(Context context) {
        // The first call needs a non-null context, while later calls return the stored instance
        // and ignore the argument.
        if (instance == null) {
            if (context != null) {
                // The application context keeps the singleton from holding an activity.
                instance = new PrefsManager(context.getApplicationContext(), "PREFS", Context.MODE_PRIVATE);
            } else
                throw new IllegalArgumentException("Context must not be null.");
        }
        return instance;
    }

    public PrefsManager(Context context, String name, int mode) {
        preferences = context.getSharedPreferences(name, mode);
        editor = preferences.edit();
    }

    public void putString(String name_key, String data) {
        // apply updates the in-memory values at once and writes to disk asynchronously, with no
        // success result.
        editor.putString(name_key, data).apply();
    }

    public String getString(String name_key, String def_value) {
        return preferences.getString(name_key, def_value);
    }

    }
