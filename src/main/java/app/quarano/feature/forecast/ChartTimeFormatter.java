/*
 * Formats chart axis values as clock times in the system time zone. The constructor fixes the
 * unit: Millis means values are milliseconds, otherwise they are seconds, and asking for both
 * throws. getAxisLabel rounds the value, adds offset, scales to milliseconds and formats the time
 * with HH:mm in Big mode or HH in Small mode. Keys mode and the value -1 give an empty label.
 */
package app.quarano.feature.forecast;

import kotlin.LazyKt;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ChartTimeFormatter extends ValueFormatter {
    public final Lazy bigFormatter;
    public final Lazy smallFormatter;
    public final Set<TimeUnit> modes;
    public FormatMode formatMode;
    /**
     * Added to the rounded value before scaling, in the same unit as the values.
     */
    public long offset;
    public final long millisPerUnit;

    public enum FormatMode {
        Big, Small
    }

    public enum TimeUnit {
        Millis, Seconds, Keys
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        Long rounded;
        // With Keys in the set, no time is derived and the label is always empty.
        if (this.modes.contains(TimeUnit.Keys)) {
            rounded = null;
        } else {
            double raw = value;
            if (!Double.isNaN(raw)) {
                rounded = Long.valueOf(Math.round(raw));
            } else {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
        }
        if (rounded != null && rounded != -1L) {
            // For example, in Seconds mode with offset 0, the value 3600.4 rounds to 3600 and
            // becomes 3,600,000 milliseconds, one hour after the epoch, which is then shown in
            // local time.
            LocalTime localTime = Instant.ofEpochMilli((rounded + this.offset) * this.millisPerUnit).atZone(ZoneId.systemDefault()).toLocalTime();
            // In small mode the time is rounded to the nearest hour
            if (this.formatMode == FormatMode.Small && localTime.getMinute() > 29) {
                // For example, 14:45 plus 31 minutes is 15:16, printed as 15, while 14:29 is left
                // as is and prints as 14.
                localTime = localTime.plusMinutes(31L);
            }
            int ordinal = this.formatMode.ordinal();
            DateTimeFormatter formatter;
            if (ordinal == 0) {
                formatter = (DateTimeFormatter) this.bigFormatter.getValue();
            } else if (ordinal == 1) {
                formatter = (DateTimeFormatter) this.smallFormatter.getValue();
            } else {
                throw new NoWhenBranchMatchedException();
            }
            String format = localTime.format(formatter);
            Intrinsics.checkNotNullExpressionValue(format, "localTime.format(\n            when (formatMode) {\n                FormatMode.Big -> bigFormatter\n                FormatMode.Small -> smallFormatter\n            }\n        )");
            return format;
        }
        return "";
    }

    public final void setFormatMode(FormatMode formatMode) {
        Intrinsics.checkNotNullParameter(formatMode, "<set-?>");
        this.formatMode = formatMode;
    }

    public ChartTimeFormatter(Set<? extends TimeUnit> set) {
        super();
        Intrinsics.checkNotNullParameter(set, "modes");
        this.modes = (Set<TimeUnit>) set;
        this.formatMode = FormatMode.Big;
        this.millisPerUnit = set.contains(TimeUnit.Millis) ? 1L : 1000L;
        // Each formatter is built on first use without synchronization, so first use is not
        // guarded against concurrent callers.
        this.bigFormatter = LazyKt.lazy(LazyThreadSafetyMode.NONE, TimeFormatterFactory.HOUR_MINUTE);
        this.smallFormatter = LazyKt.lazy(LazyThreadSafetyMode.NONE, TimeFormatterFactory.HOUR);
        if (set.containsAll(kotlin.collections.CollectionsKt.listOf(new TimeUnit[]{TimeUnit.Millis, TimeUnit.Seconds}))) {
            throw new IllegalArgumentException();
        }
    }
}
