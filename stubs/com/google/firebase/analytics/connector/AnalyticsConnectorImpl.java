// Stand-in for the Firebase analytics connector, which no registry here serves: it is told of
// the data collection default changing, and since the stand-in collects nothing, nothing follows.
package com.google.firebase.analytics.connector;

import com.google.firebase.events.Event;

public final class AnalyticsConnectorImpl {
    private AnalyticsConnectorImpl() {
    }

    public static void zza(Event event) {
    }
}
