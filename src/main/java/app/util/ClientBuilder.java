package app.util;

import android.content.Context;

/**
 * Makes the client through which the app talks to the health data service.
 */
public final class ClientBuilder {
    private ClientBuilder() {
    }

    public ClientBuilder(ConstructorMarker2 marker) {
        this();
    }

    public HealthClient create(Context context) {
        return new HealthDataClient(context);
    }
}
