// Stand-in for the Firebase Crashlytics client, which no registry here serves: it reports
// nothing anywhere, so log lines and exceptions handed to it end here.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void log(String message) {
    }

    public void recordException(Throwable throwable) {
    }
}
