/*
 * Maps one hemispheric power reading to the larger of its northern and southern values, boxed as
 * an Integer. KpChart.render uses the result to size its axis.
 */
package app.quarano.feature.aurora.ui2;

import app.quarano.hemispheric.data.HemisphericPowerData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaxKpSelector extends Lambda implements Function1 {
    public static final MaxKpSelector INSTANCE = new MaxKpSelector();

    public MaxKpSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object data) {
        HemisphericPowerData hemisphericPowerData = (HemisphericPowerData) data;
        Intrinsics.checkNotNullParameter(hemisphericPowerData, "it");
        // Example: northern 12 and southern 40 return 40.
        return Integer.valueOf(Math.max(hemisphericPowerData.northern, hemisphericPowerData.southern));
    }
}
