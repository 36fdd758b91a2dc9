/*
 * Supplies the AlertColorPalette on demand for FlareChartController's lazy palette. Each invoke
 * asks the Koin container of the component it was built with for the palette type, with no
 * qualifier and no parameters.
 */
package app.quarano.feature.flare.chart;

import app.quarano.feature.forecast.AlertColorPalette;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.JvmClassMappingKt;

public final class ChartServiceResolver extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Component whose getKoin is used for the lookup.
     */
    public final org.koin.core.component.KoinComponent $this_inject;

    public ChartServiceResolver(org.koin.core.component.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final Object invoke() {
        org.koin.core.component.KoinComponent component = this.$this_inject;
        return component.getKoin().get(JvmClassMappingKt.getKotlinClass(AlertColorPalette.class), null, null);
    }
}
