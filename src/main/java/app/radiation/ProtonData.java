/*
 * Holds one proton reading, a time and a value, and ranks it on a 0 to 5 level scale from the
 * base-10 logarithm of the value. Equality and hashing use both fields.
 */
package app.radiation;

import app.chart.config.TimedSample;

public final class ProtonData implements TimedSample {
    public final long time;
    public final double value;

    /**
     * log10 of the value, or -1 when it is not a number.
     */
    public final float getLogValue() {
        // The value is narrowed to float first. Zero gives -Infinity, not -1, because only the NaN
        // from a negative value is replaced. Example: 0.01 gives -2.
        Float valueOf = Float.valueOf((float) Math.log10((float) this.value));
        Float it = valueOf;
        if (Float.isNaN(it.floatValue())) {
            it = null;
        }
        return it != null ? it.floatValue() : -1.0f;
    }

    public ProtonData(long time, double value) {
        this.time = time;
        this.value = value;
    }

    @Override
    public long getTime() {
        return this.time;
    }

    /**
     * Whole part of the log value, 5 when above 5, and 0 when it would be -1 or less.
     */
    @Override
    public int getLevel() {
        Float it = Float.valueOf(this.getLogValue());
        // Log values above 5 become 5, including +Infinity from values past the float range.
        if (!(it.floatValue() <= 5.0f)) {
            it = null;
        }
        Integer it2 = Integer.valueOf((int) (it != null ? it.floatValue() : 5.0f));
        // The cast truncates toward zero, so 3.7 gives 3 and -0.3 gives 0. The -1 from a negative
        // value and the minimum int from -Infinity both fall to 0.
        if (!(it2.intValue() > -1)) {
            it2 = null;
        }
        if (it2 != null) {
            return it2.intValue();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProtonData(time=");
        builder.append(this.time);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.value) + (Long.hashCode(this.time) * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProtonData)) {
            return false;
        }
        ProtonData protonData = (ProtonData) other;
        return this.time == protonData.time && Double.compare(this.value, protonData.value) == 0;
    }
}
