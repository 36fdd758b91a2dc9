/*
 * Resolves one palette color on demand, chosen by index, from an AlertColorPalette's weakly held
 * context. AlertColorPalette wraps each instance in a Lazy, so the lookup runs once.
 */
package app.quarano.feature.forecast;

import app.quarano.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaletteColorFactory extends Lambda<Object> implements Function0<Object> {
    public final int index;
    /**
     * Typed as Object but cast to AlertColorPalette on every call, so any other object fails with
     * a ClassCastException.
     */
    public final Object palette;

    public PaletteColorFactory(int index, Object obj) {
        super(0);
        this.index = index;
        this.palette = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Indexes 0 to 4 map to limed_spruce, ebony_clay, chart_line, text_high_emphasis and
            // text_default_emphasis. Each goes through resolveColor and so throws if the context
            // is gone.
            case 0:
                return AlertColorPalette.Companion.resolveColor(AlertColorPalette.Companion, ((AlertColorPalette) this.palette).contextRef, R.color.limed_spruce);
            case 1:
                return AlertColorPalette.Companion.resolveColor(AlertColorPalette.Companion, ((AlertColorPalette) this.palette).contextRef, R.color.ebony_clay);
            case 2:
                return AlertColorPalette.Companion.resolveColor(AlertColorPalette.Companion, ((AlertColorPalette) this.palette).contextRef, R.color.chart_line);
            case 3:
                return AlertColorPalette.Companion.resolveColor(AlertColorPalette.Companion, ((AlertColorPalette) this.palette).contextRef, R.color.text_high_emphasis);
            case 4:
                return AlertColorPalette.Companion.resolveColor(AlertColorPalette.Companion, ((AlertColorPalette) this.palette).contextRef, R.color.text_default_emphasis);
            default:
                // Any index outside 0 to 4 throws a NullPointerException.
                throw null;
        }
    }
}
