/*
 * Holds a single FirebaseAnalytics instance, fixed at construction, in a public final field.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
    public final FirebaseAnalytics analytics;

    public AnalyticsHolder(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }
}
