/*
 * Immutable record of one hemispheric power reading: a long time and int northern and southern
 * values, with equality, hashing and text built from all three fields.
 */
package app.quarano.hemispheric.data;

public final class HemisphericPowerData {

    public final long time;

    public final int northern;

    public final int southern;

    public HemisphericPowerData(long time, int northern, int southern) {
        this.time = time;
        this.northern = northern;
        this.southern = southern;
    }


    @Override
    public String toString() {
        return "HemisphericPowerData(time=" + this.time + ", northern=" + this.northern + ", southern=" + this.southern + ')';
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit time into an int before the two ints are mixed in with
        // multiplier 31.
        int result = Long.hashCode(this.time);
        result = result * 31 + Integer.hashCode(this.northern);
        result = result * 31 + Integer.hashCode(this.southern);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HemisphericPowerData)) {
            return false;
        } else {
            HemisphericPowerData that = (HemisphericPowerData)other;
            // Fields are compared as primitives in the order time, northern, southern, stopping at
            // the first difference.
            if (this.time != that.time) {
                return false;
            } else if (this.northern != that.northern) {
                return false;
            } else {
                return this.southern == that.southern;
            }
        }
    }
}
