// Stand-in for the service's analytics connector: told of each remote value the app reads.
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
    void logValueRead(String key, String value);
}
