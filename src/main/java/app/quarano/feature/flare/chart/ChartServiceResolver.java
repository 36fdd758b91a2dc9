package app.quarano.feature.flare.chart;

import app.quarano.feature.forecast.AlertColorPalette;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.JvmClassMappingKt;

/**
 * Lazy factory for the controller's AlertColorPalette. The qualifier and parameters arguments are
 * ignored.
 */
public final class ChartServiceResolver extends Lambda implements n.z.b.a {
    public final org.koin.core.component.KoinComponent $this_inject;

    public ChartServiceResolver(org.koin.core.component.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, n.z.b.a parameters) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final Object b() {
        org.koin.core.component.KoinComponent component = this.$this_inject;
        return component.getKoin().get(JvmClassMappingKt.getKotlinClass(AlertColorPalette.class), null, null);
    }
}
