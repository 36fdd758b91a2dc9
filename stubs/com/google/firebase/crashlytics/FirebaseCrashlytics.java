package com.google.firebase.crashlytics;

/**
 * Stand-in for Firebase Crashlytics (not served here): called members only. It records whether
 * collection is on; nothing is reported anywhere.
 */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
