// Stand-in for the remote config personalization: reports reads of remote values to analytics.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;

public class Personalization {

    private final Provider<AnalyticsConnector> provider;

    public Personalization(Provider<AnalyticsConnector> provider) {
        this.provider = provider;
    }

    /** Reports the read of key; does nothing when there is no analytics connector. */
    public void logArmActive(String key, ConfigContainer container) {
        // Every read with a connector is reported; the real Personalization reports only keys that
        // have personalization metadata in the container.
        AnalyticsConnector connector = provider.get();
        if (connector != null) {
            connector.logValueRead(key, container.values.get(key));
        }
    }
}
