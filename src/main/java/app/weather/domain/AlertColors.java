package app.weather.domain;

/**
 * Where alert notifications take the colour of a level from.
 */
public interface AlertColors {
    /**
     * The colour of an alert level, 0 (quiet) to 4 (extreme); higher levels take the extreme one.
     */
    int colorForLevel(int level);
}
