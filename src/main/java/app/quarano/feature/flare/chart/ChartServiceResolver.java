package app.quarano.feature.flare.chart;

import app.quarano.feature.forecast.AlertColorPalette;

import n.z.c.n_2;
import n.z.c.z;

/**
 * Lazy factory for the controller's AlertColorPalette. The qualifier and parameters arguments are
 * ignored.
 */
public final class ChartServiceResolver extends n_2 implements n.z.b.a {
    public final r.a.c.d.a $this_inject;

    public ChartServiceResolver(r.a.c.d.a component, r.a.c.l.a qualifier, n.z.b.a parameters) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final Object b() {
        r.a.c.d.a component = this.$this_inject;
        // A b_2 component resolves through its own c(). Any other component goes through h().
        if (component instanceof r.a.c.d.b_2) {
            return ((r.a.c.d.b_2) component).c().a(z.a(AlertColorPalette.class), null, null);
        }
        return component.h().a.b().a(z.a(AlertColorPalette.class), null, null);
    }
}
