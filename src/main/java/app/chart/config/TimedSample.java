package app.chart.config;

/**
 * Exposes a sample's timestamp and integer level, as ProtonData implements.
 */
public interface TimedSample {
    long getTime();

    int getLevel();
}
