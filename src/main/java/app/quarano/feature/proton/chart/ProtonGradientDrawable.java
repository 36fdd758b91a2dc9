/*
 * PaintDrawable that fills its rectangle with a vertical gradient, used as the fill under the
 * proton line. The colours come from the Koin palette by alert level, going from Extreme at the
 * top down to Quiet. A new shader is built for each size, so the gradient always spans the full
 * drawable height.
 */
package app.quarano.feature.proton.chart;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

import app.quarano.feature.forecast.AlertColorPalette;

import kotlin.LazyKt;

import app.quarano.AndroidContextKt;
import app.weather.domain.AlertLevel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProtonGradientDrawable extends PaintDrawable implements org.koin.core.component.KoinComponent {

    /**
     * The palette is looked up once, on first access, when the first shader is built.
     */
    public final Lazy theme = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ThemeLazyProvider(this, null, null));

    /**
     * Static accessor so the anonymous shader factory can read the outer drawable's lazy palette.
     */
    public static final AlertColorPalette themeOf(ProtonGradientDrawable drawable) {
        return (AlertColorPalette) drawable.theme.getValue();
    }

    public ProtonGradientDrawable() {
        setShape(new RectShape());
        setShaderFactory(new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                float bottom = height;
                // Eleven colours, repeated levels included. Each one lines up by index with an
                // entry in positions, and LinearGradient needs both arrays to be the same length.
                int[] colors = {themeOf(ProtonGradientDrawable.this).getColor(AlertLevel.Extreme), themeOf(ProtonGradientDrawable.this).getColor(AlertLevel.Major), themeOf(ProtonGradientDrawable.this).getColor(AlertLevel.Major), themeOf(ProtonGradientDrawable.this).getColor(AlertLevel.Major), themeOf(ProtonGradientDrawable.this).getColor(AlertLevel.Major), themeOf(ProtonGradientDrawable.this).getColor(AlertLevel.Minor), themeOf(ProtonGradientDrawable.this).getColor(AlertLevel.Minor), themeOf(ProtonGradientDrawable.this).getColor(AlertLevel.Active), themeOf(ProtonGradientDrawable.this).getColor(AlertLevel.Active), themeOf(ProtonGradientDrawable.this).getColor(AlertLevel.Quiet), themeOf(ProtonGradientDrawable.this).getColor(AlertLevel.Quiet)};
                float[] positions = {0.14285715f, 0.27142859f, 0.2857143f, 0.41428572f, 0.42857146f, 0.5571429f, 0.5714286f, 0.70000005f, 0.71428573f, 0.71428573f, 7.0f};
                // MIRROR sets how the gradient repeats past its start and end points.
                Shader.TileMode tileMode = Shader.TileMode.MIRROR;
                return new LinearGradient(0.0f, 0.0f, 0.0f, bottom, colors, positions, tileMode);
            }
        });
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return AndroidContextKt.getKoin();
    }

    /**
     * Function0 behind the lazy theme. It asks Koin for AlertColorPalette without a qualifier or
     * parameters.
     */
    public static final class ThemeLazyProvider extends Lambda implements Function0 {
        public final org.koin.core.component.KoinComponent component;

        @Override
        public final Object invoke() {
            org.koin.core.component.KoinComponent koinComponent = this.component;
            return koinComponent.getKoin().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AlertColorPalette.class), null, null);
        }

        public ThemeLazyProvider(org.koin.core.component.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
            super(0);
            this.component = component;
        }
    }
}
