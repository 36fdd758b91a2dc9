package core.navigation

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.core.ui.FadeInTransitionListener
import app.quarano.R
import app.quarano.feature.core.ui.AppContentFragment
import app.quarano.feature.core.ui.FromChildToParentInfo
import app.quarano.feature.forecast.AlertColorPalette
import com.google.android.material.transition.MaterialContainerTransform

/** Opens the destination of a bottom-sheet item. */
fun Fragment.navigateTo(@IdRes destinationId: Int) = findNavController().navigate(destinationId)

/**
 * Back to home, which grows [buttonId]'s button out of the shared view again (container transform).
 */
fun Fragment.navigateUpWithTransition(@IdRes buttonId: Int, vararg sharedElements: Pair<View, String>) {
    val args = android.os.Bundle().apply { putParcelable("fromChildToParentInfo", FromChildToParentInfo(buttonId)) }
    findNavController().navigate(R.id.action_global_navigation_home, args, null, FragmentNavigatorExtras(*sharedElements))
}

/**
 * Coming from home, the screen grows out of the tapped button; [onReady] hears true when that
 * transition ends (FadeInTransitionListener reports it; the cards then animate in), or false at once
 * when there is none.
 */
fun AppContentFragment<*>.setupEnterTransition(colors: AlertColorPalette, @IdRes buttonId: Int, isParentToChild: Boolean, onReady: (Boolean) -> Unit) {
    if (!isParentToChild) {
        onReady(false)
        return
    }
    var ready = false
    val fire = { if (!ready) { ready = true; onReady(true) } }
    val transform = MaterialContainerTransform().apply {
        drawingViewId = R.id.nav_host_fragment
        scrimColor = colors.getLimedSpruce()
        setAllContainerColors(colors.getLimedSpruce())
        startViewId = buttonId
        duration = 300
        addListener(FadeInTransitionListener(this@setupEnterTransition) { fire() })
    }
    sharedElementEnterTransition = transform
    // When no shared view matches, the transform does not run: the cards come in once its time is up.
    requireView().postDelayed({ fire() }, transform.duration + 50)
}
