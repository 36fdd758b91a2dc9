/*
 * Draws chart x-axis labels at an explicit list of x values. The caller sets labelPositions first.
 * drawLabels copies each value into the even slots of an x/y array, has the Transformer convert
 * the array to pixels, and checks each resulting pixel x. For every label inside the viewport, it
 * formats the original value with the axis formatter and draws it shifted up by labelOffset.
 */
package app.quarano.feature.forecast;

import android.graphics.Canvas;

import kotlin.internal.ProgressionUtilKt;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AxisLabelRenderer extends XAxisRenderer {
    /**
     * Pixel distance subtracted from the y position passed to drawLabels.
     */
    public final int labelOffset;
    public float[] labelPositions;

    public AxisLabelRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, int labelOffset) {
        super(viewPortHandler, xAxis, trans);
        Intrinsics.checkNotNullParameter(viewPortHandler, "viewPortHandler");
        Intrinsics.checkNotNullParameter(xAxis, "xAxis");
        Intrinsics.checkNotNullParameter(trans, "trans");
        this.labelOffset = labelOffset;
    }

    @Override
    public void drawLabels(Canvas canvas, float pos, MPPointF anchor) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        Objects.requireNonNull(this.mXAxis);
        // Even slots hold the label x positions, converted to pixels below
        float[] positions = new float[getLabelPositions().length * 2];
        int length = positions.length - 1;
        // Gives the last even index not past the end. For example, 3 labels make an array of 6
        // with length 5, so the loop visits 0, 2 and 4. With no labels, length is -1, the result
        // is -1 and the loop is skipped.
        int lastIndex = ProgressionUtilKt.getProgressionLastElement(0, length, 2);
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                positions[i] = getLabelPositions()[i / 2];
                if (i == lastIndex) {
                    break;
                }
                i += 2;
            }
        }
        // The odd slots stay 0, so only the converted x values are read afterwards.
        this.mTrans.pointValuesToPixel(positions);
        int lastIndex2 = ProgressionUtilKt.getProgressionLastElement(0, length, 2);
        if (lastIndex2 >= 0) {
            int i2 = 0;
            while (true) {
                float x = positions[i2];
                if (this.mViewPortHandler.isInBoundsX(x)) {
                    // The label text comes from the untransformed value, not from the pixel x.
                    String label = this.mXAxis.getValueFormatter().getAxisLabel(getLabelPositions()[i2 / 2], this.mXAxis);
                    Objects.requireNonNull(this.mXAxis);
                    drawLabel(canvas, label, x, pos - this.labelOffset, anchor, 0.0f);
                }
                if (i2 == lastIndex2) {
                    return;
                }
                i2 += 2;
            }
        }
    }

    public final float[] getLabelPositions() {
        float[] positions = this.labelPositions;
        if (positions != null) {
            return positions;
        }
        // Reading before setLabelPositions throws, so positions must be set before the first draw.
        Intrinsics.throwUninitializedPropertyAccessException("labelPositions");
        throw null;
    }

    public final void setLabelPositions(float[] positions) {
        Intrinsics.checkNotNullParameter(positions, "<set-?>");
        this.labelPositions = positions;
    }
}
