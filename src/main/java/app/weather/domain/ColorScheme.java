package app.weather.domain;

/**
 * Alert colours by level. Subclasses give the five colours, quiet to extreme.
 */
public abstract class ColorScheme implements AlertColors {

    public abstract Integer[] getAlertColors();

    public final int getColor(AlertLevel level) {
        return getAlertColors()[level.ordinal()];
    }

    @Override
    public final int colorForLevel(int level) {
        return getAlertColors()[Math.max(0, Math.min(level, AlertLevel.Extreme.ordinal()))];
    }

    /**
     * The colour of a Kp index: below 4 quiet, 4 active, 5 and 6 minor, 7 and 8 major, 9 extreme.
     */
    public final int colorForKp(int kp) {
        if (kp < 4) {
            return getColor(AlertLevel.Quiet);
        } else if (kp == 4) {
            return getColor(AlertLevel.Active);
        } else if (kp < 7) {
            return getColor(AlertLevel.Minor);
        } else if (kp < 9) {
            return getColor(AlertLevel.Major);
        }
        return getColor(AlertLevel.Extreme);
    }
}
