/*
 * Names three chart kinds and maps each to the preference key that holds its chart mode.
 */
package app.chart.config;

public enum ChartType {
    VeltaTo,
    Proton,
    XRay;

    public final String getPreferenceKey() {
        // The key is picked by position, so reordering the constants would swap their stored keys.
        switch (ordinal()) {
            case 0:
                return "weather.pref.kp_index.chart_mode";
            case 1:
                return "weather.pref.proton.chart_mode";
            case 2:
                return "weather.pref.x_ray.chart_mode";
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
