/*
 * A rectangle PaintDrawable whose fill is a two-colour vertical LinearGradient. Its shader factory
 * rebuilds the gradient whenever the drawable is resized. The vertical flag chooses both the
 * colour order and which half of the height carries the gradient.
 */
package app.quarano.feature.aurora.ui2;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

public final class GradientBarDrawable extends PaintDrawable {

    public static final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
        public final int[] colors;
        public final boolean vertical;

        public GradientShaderFactory(boolean vertical, int[] colors) {
            this.vertical = vertical;
            this.colors = colors;
        }

        // Vertical: gradient over the lower half; otherwise over the upper half, mirrored beyond it.
        @Override
        public Shader resize(int width, int height) {
            if (this.vertical) {
                float fullHeight = (float) height;
                // Example: a height of 200 gives a gradient from y=100 (first colour) to y=200
                // (second colour). MIRROR tiling reflects it above y=100.
                return new LinearGradient(0.0f, fullHeight / 2.0f, 0.0f, fullHeight, this.colors, new float[]{0.0f, 1.0f}, Shader.TileMode.MIRROR);
            }
            float fullHeight = (float) height;
            return new LinearGradient(0.0f, 0.0f, 0.0f, fullHeight / 2.0f, this.colors, new float[]{0.0f, 1.0f}, Shader.TileMode.MIRROR);
        }
    }

    public GradientBarDrawable(int firstColor, int secondColor, boolean vertical) {
        int[] colors;
        if (vertical) {
            colors = new int[]{firstColor, secondColor};
        } else {
            // With the colours swapped here, both modes put firstColor at mid-height and
            // secondColor at the outer edge: the top for this branch, the bottom for the vertical
            // one.
            colors = new int[]{secondColor, firstColor};
        }
        int startColor = colors[0];
        int endColor = colors[1];
        setShape(new RectShape());
        setShaderFactory(new GradientShaderFactory(vertical, new int[]{startColor, endColor}));
    }
}
