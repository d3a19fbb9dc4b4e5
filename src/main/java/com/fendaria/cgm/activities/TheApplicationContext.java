/*
 * Keeps one process-wide Context in a static field; getApplicationContext returns null until
 * initialize has run.
 */
package com.fendaria.cgm.activities;

import android.content.Context;

public final class TheApplicationContext {
    private TheApplicationContext() {
    }

    public static Context getApplicationContext() {
        return s_applicationContext;
    }

    public static void initialize(Context applicationContext) {
        // Stores the application Context of whatever is passed, so an Activity handed in is not
        // itself held.
        s_applicationContext = applicationContext.getApplicationContext();
    }

    public static Context s_applicationContext;
}
