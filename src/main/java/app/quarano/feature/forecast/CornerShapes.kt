package app.quarano.feature.forecast

import android.view.View

/**
 * Holds no state; each call replaces the views' backgrounds outright.
 */
object CornerShapes {
    // Each view gets a shape background where only its outer corner has the given size.
    fun setCorners(topLeftView: View, bottomLeftView: View, topRightView: View, bottomRightView: View, radios: Float) {
        topLeftView.background = k.c.b.c.x.g(k.c.b.c.x.k_2.b_2().apply { a = k.c.b.c.a.y(1); k.c.b.c.x.k_2.b_2.b(a); e = k.c.b.c.x.a(radios) }.a())
        bottomLeftView.background = k.c.b.c.x.g(k.c.b.c.x.k_2.b_2().apply { d = k.c.b.c.a.y(1); k.c.b.c.x.k_2.b_2.b(d); h = k.c.b.c.x.a(radios) }.a())
        topRightView.background = k.c.b.c.x.g(k.c.b.c.x.k_2.b_2().apply { b = k.c.b.c.a.y(1); k.c.b.c.x.k_2.b_2.b(b); f = k.c.b.c.x.a(radios) }.a())
        bottomRightView.background = k.c.b.c.x.g(k.c.b.c.x.k_2.b_2().apply { c = k.c.b.c.a.y(1); k.c.b.c.x.k_2.b_2.b(c); g = k.c.b.c.x.a(radios) }.a())
    }

    /**
     * Each view must already carry a background from setCorners; any other background fails the
     * cast with ClassCastException.
     */
    fun setFillColor(color: Int, vararg views: View) {
        for (view in views) {
            (view.background as k.c.b.c.x.g).q(android.content.res.ColorStateList.valueOf(color))
        }
    }
}
