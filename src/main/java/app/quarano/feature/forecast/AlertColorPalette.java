/*
 * Supplies the forecast chart's colors from Android color resources. Each color is resolved on
 * first use through a Lazy and cached afterwards. The context is held in a WeakReference, and
 * every color is read through Companion.resolveColor, which throws if the context has been
 * collected before that color is first read. Single colors use PaletteColorFactory, with an index
 * picking the resource; a local factory builds the five alert colors together into one array.
 */
package app.quarano.feature.forecast;

import android.content.Context;


import app.quarano.R;
import app.weather.domain.ColorScheme;

import kotlin.LazyKt;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertColorPalette extends ColorScheme {
    public static final Companion Companion = new Companion(null);
    /**
     * The reference is weak, so the palette does not keep the context alive. As a result, each
     * color must be read for the first time while the context still exists.
     */
    public final WeakReference<Context> contextRef;
    public final Lazy textDefaultEmphasis;
    public final Lazy textHighEmphasis;
    public final Lazy chartLine;
    public final Lazy ebonyClay;
    public final Lazy limedSpruce;
    public final Lazy alertColors;

    public AlertColorPalette(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.contextRef = new WeakReference<>(context);
        // These indexes must match the switch in PaletteColorFactory, which maps 4 to
        // text_default_emphasis, 3 to text_high_emphasis, 2 to chart_line, 1 to ebony_clay and 0
        // to limed_spruce.
        this.textDefaultEmphasis = LazyKt.lazy(new PaletteColorFactory(4, this));
        this.textHighEmphasis = LazyKt.lazy(new PaletteColorFactory(3, this));
        this.chartLine = LazyKt.lazy(new PaletteColorFactory(2, this));
        this.ebonyClay = LazyKt.lazy(new PaletteColorFactory(1, this));
        this.limedSpruce = LazyKt.lazy(new PaletteColorFactory(0, this));
        final class AlertColorsFactory extends Lambda<Integer[]> implements Function0<Integer[]> {
            AlertColorsFactory() {
                super(0);
            }

            @Override
            public Integer[] invoke() {
                // Slots run quiet, active, minor storm, major storm, extreme storm. All five
                // resolve together on the first getAlertColors call, so the context must be alive
                // then.
                Integer[] integers = new Integer[5];
                Companion companion = AlertColorPalette.Companion;
                integers[0] = AlertColorPalette.Companion.resolveColor(companion, AlertColorPalette.this.contextRef, R.color.alert_quiet);
                integers[1] = AlertColorPalette.Companion.resolveColor(companion, AlertColorPalette.this.contextRef, R.color.alert_active);
                integers[2] = AlertColorPalette.Companion.resolveColor(companion, AlertColorPalette.this.contextRef, R.color.alert_minor_storm);
                integers[3] = AlertColorPalette.Companion.resolveColor(companion, AlertColorPalette.this.contextRef, R.color.alert_major_storm);
                integers[4] = AlertColorPalette.Companion.resolveColor(companion, AlertColorPalette.this.contextRef, R.color.alert_extreme_storm);
                return integers;
            }
        }
        this.alertColors = LazyKt.lazy(new AlertColorsFactory());
    }

    @Override
    public Integer[] getAlertColors() {
        // The same cached array object is returned on every call, so writing into it changes what
        // later calls see.
        return (Integer[]) this.alertColors.getValue();
    }

    public final int getLimedSpruce() {
        // The lazy value is a boxed Integer from the factory, unboxed here through Number.
        return ((Number) this.limedSpruce.getValue()).intValue();
    }

    public final int getEbonyClay() {
        return ((Number) this.ebonyClay.getValue()).intValue();
    }

    public final int getChartLine() {
        return ((Number) this.chartLine.getValue()).intValue();
    }

    public final int getTextHighEmphasis() {
        return ((Number) this.textHighEmphasis.getValue()).intValue();
    }

    public final int getTextDefaultEmphasis() {
        return ((Number) this.textDefaultEmphasis.getValue()).intValue();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Reads a color from the referenced context; fails when the context is gone
        public static final int resolveColor(Companion companion, WeakReference reference, int colorRes) {
            Object obj = reference.get();
            Integer color;
            if (obj == null) {
                color = null;
            } else {
                Context context = (Context) obj;
                // Context.getColor resolves the resource against the context's current theme.
                color = context.getColor(colorRes);
            }
            Intrinsics.checkNotNull(color);
            return color;
        }
    }
}
