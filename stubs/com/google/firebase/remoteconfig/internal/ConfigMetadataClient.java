// Stand-in for the remote config metadata: the settings preferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

/**
 * Only holds the preferences; the real client also reads fetch settings and throttling state from
 * them.
 */
public class ConfigMetadataClient {

    public final SharedPreferences preferences;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
