/*
 * Creates DateTimeFormatters for clock times: HOUR_MINUTE gives HH:mm, as in 09:05, and HOUR gives
 * HH, as in 09. A new formatter is built on each invoke, so ChartTimeFormatter's Lazy fields keep
 * the one they get.
 */
package app.quarano.feature.forecast;

import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimeFormatterFactory extends Lambda<DateTimeFormatter> implements Function0<DateTimeFormatter> {
    public static final TimeFormatterFactory HOUR_MINUTE = new TimeFormatterFactory(0);
    public static final TimeFormatterFactory HOUR = new TimeFormatterFactory(1);
    public final int index;

    public TimeFormatterFactory(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final DateTimeFormatter invoke() {
        switch (this.index) {
            case 0:
                return DateTimeFormatter.ofPattern("HH:mm");
            case 1:
                return DateTimeFormatter.ofPattern("HH");
            default:
                // Any other index throws a NullPointerException.
                throw null;
        }
    }
}
