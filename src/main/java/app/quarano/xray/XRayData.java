/*
 * Holds one timestamped X-ray reading (time, value, mode) as a TimedSample. It maps the value to a
 * level from 0 to 5 by comparing its base-10 logarithm against fixed thresholds, and equality and
 * hashing cover all three fields.
 */
package app.quarano.xray;

import app.chart.config.TimedSample;

import kotlin.jvm.internal.Intrinsics;

public final class XRayData implements TimedSample {

  public final long time;
  public final double value;
  public final int mode;

  public XRayData(long time, double value, int mode) {
    this.time = time;
    this.value = value;
    this.mode = mode;
  }

  @Override
  public long getTime() {
    return time;
  }

  // Base-10 logarithm of the value, or -9.5 when it is not a number.
  public float logValue() {
    // log10 of zero is negative infinity, not NaN, so a zero value passes through and ends up in
    // level 0. A negative value gives NaN, falls back to -9.5, and also ends up in level 0.
    Float logValue = (float) Math.log10((float) value);

    if (Float.isNaN(logValue)) {
      return -9.5F;
    }

    return logValue;
  }

  /**
   * The ends are tested first: below -5 is level 0, at or above -2.69897 is level 5. Then below
   * -4.30103 is 1, below -4 is 2, below -3 is 3, and anything else is 4. Example: value 1e-4 gives
   * log -4, which fails the first four tests and is below -3, so the level is 3.
   */
  @Override
  public int getLevel() {
    float logValue = logValue();
    if (logValue < -5) {
      return 0;
    }

    if (logValue >= -2.69897F) {
      return 5;
    }

    if (logValue < -4.30103F) {
      return 1;
    }

    if (logValue < -4) {
      return 2;
    }

    if (logValue < -3) {
      return 3;
    }

    return 4;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof XRayData)) {
      return false;
    }

    XRayData other = (XRayData) o;
    if (time != other.time) {
      return false;
    }

    // Comparing boxed Doubles makes NaN equal to NaN and 0.0 differ from -0.0, which agrees with
    // Double.hashCode below.
    if (!Intrinsics.areEqual(Double.valueOf(value), Double.valueOf(other.value))) {
      return false;
    }

    return mode == other.mode;
  }

  @Override
  public int hashCode() {
    int result = Long.hashCode(time) * 31;
    result = (Double.hashCode(value) + result) * 31;
    return Integer.hashCode(mode) + result;
  }

  @Override
  public String toString() {
    return "XRayData(time=" + time + ", value=" + value + ", mode=" + mode + ')';
  }

}
