/*
 * Paints the chart fill as a vertical gradient of alert-level colors taken lazily from Koin. Its
 * shader factory builds a new LinearGradient for each size, running from top to bottom across the
 * height. The colors are ordered Extreme, Major, Active, Quiet, and the gradient mirrors past its
 * ends.
 */
package app.quarano.feature.flare.chart;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

import app.quarano.feature.forecast.AlertColorPalette;
import app.quarano.AndroidContextKt;
import app.weather.domain.AlertLevel;

import kotlin.LazyKt;

public final class WaveGradientDrawable extends PaintDrawable implements org.koin.core.component.KoinComponent {
    /**
     * Resolved on first use inside resize, so Koin must be ready before the drawable is first
     * sized.
     */
    public final kotlin.Lazy palette$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new WaveServiceResolver(this, null, null));

    public WaveGradientDrawable() {
        // A rectangle shape lets the shader cover the whole bounds.
        setShape(new RectShape());
        setShaderFactory(new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                WaveGradientDrawable waveGradientDrawable = WaveGradientDrawable.this;
                return new LinearGradient(0.0f, 0.0f, 0.0f, (float) height, new int[]{WaveGradientDrawable.getPalette(waveGradientDrawable).getColor(AlertLevel.Extreme), WaveGradientDrawable.getPalette(waveGradientDrawable).getColor(AlertLevel.Extreme), WaveGradientDrawable.getPalette(waveGradientDrawable).getColor(AlertLevel.Major), WaveGradientDrawable.getPalette(waveGradientDrawable).getColor(AlertLevel.Major), WaveGradientDrawable.getPalette(waveGradientDrawable).getColor(AlertLevel.Major), WaveGradientDrawable.getPalette(waveGradientDrawable).getColor(AlertLevel.Active), WaveGradientDrawable.getPalette(waveGradientDrawable).getColor(AlertLevel.Active), WaveGradientDrawable.getPalette(waveGradientDrawable).getColor(AlertLevel.Quiet), WaveGradientDrawable.getPalette(waveGradientDrawable).getColor(AlertLevel.Quiet)}, new float[]{0.1f, 0.084285714f, 0.21571429f, 0.28428572f, 0.28714287f, 0.41428575f, 0.42857146f, 0.6428572f, 7.0f}, Shader.TileMode.MIRROR);
            }
        });
    }

    /**
     * This static accessor lets the anonymous shader factory reach the lazy palette, and the first
     * call performs the lookup.
     */
    public static final AlertColorPalette getPalette(WaveGradientDrawable $this) {
        return (AlertColorPalette) $this.palette$delegate.getValue();
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return AndroidContextKt.getKoin();
    }
}
