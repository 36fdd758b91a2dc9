/*
 * Lists three chart range choices; the constants carry no data of their own.
 */
package app.chart.config;

public enum ChartRange {
    Short,
    Medium,
    Long
}
