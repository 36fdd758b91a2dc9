/*
 * Gives four views shape backgrounds that each round one outer corner, and lets callers recolor
 * those backgrounds. setCorners must run on a view before setFillColor, because setFillColor casts
 * each view's background to MaterialShapeDrawable.
 */
package app.quarano.feature.forecast

import android.view.View
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

open class CornerShapes<T> {
    // Each view gets a shape background where only its outer corner has the given size.
    fun setCorners(topLeftView: View, bottomLeftView: View, topRightView: View, bottomRightView: View, cornerRadius: Float) {
        topLeftView.background = MaterialShapeDrawable(ShapeAppearanceModel.builder().setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius).build())
        bottomLeftView.background = MaterialShapeDrawable(ShapeAppearanceModel.builder().setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius).build())
        topRightView.background = MaterialShapeDrawable(ShapeAppearanceModel.builder().setTopRightCorner(CornerFamily.ROUNDED, cornerRadius).build())
        bottomRightView.background = MaterialShapeDrawable(ShapeAppearanceModel.builder().setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius).build())
    }

    fun setFillColor(color: Int, vararg views: View) {
        // If no views are passed, nothing changes. Each view gets a single-color list that applies
        // to all of its states, so the fill does not change on press or focus.
        for (view in views) {
            (view.background as MaterialShapeDrawable).fillColor = android.content.res.ColorStateList.valueOf(color)
        }
    }
}
