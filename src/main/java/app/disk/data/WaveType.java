/*
 * Enumerates six fixed wave types; a successful image event carries one of them.
 */
package app.disk.data;

public enum WaveType {
    W0094,
    W0131,
    W0171,
    W0195,
    W0284,
    W0304
}
