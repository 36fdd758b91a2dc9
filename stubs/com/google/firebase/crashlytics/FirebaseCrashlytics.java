package com.google.firebase.crashlytics;

/**
 * Stand-in for Firebase Crashlytics (not served here): called members only. Nothing is reported
 * anywhere, so there is nothing to switch.
 */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
