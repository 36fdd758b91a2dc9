package app.weather.domain;

/**
 * The five alert levels the colours are given for, from quiet to an extreme storm.
 */
public enum AlertLevel {
    Quiet,
    Active,
    Minor,
    Major,
    Extreme
}
