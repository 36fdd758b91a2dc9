package base.common.util

import android.graphics.BitmapFactory
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.coroutines.LayoutChangeListener
import app.coroutines.LayoutListenerRemover
import java.lang.ref.WeakReference
import kotlinx.coroutines.suspendCancellableCoroutine
import net.telsavo.extension.FragmentViewBindingDelegate

/**
 * View and coroutine helpers shared by the screens.
 */
object CoroutineUtils {
    @JvmStatic
    fun <T : ViewBinding> viewBinding(fragment: Fragment, bind: (View) -> T) = FragmentViewBindingDelegate(fragment, bind)

    /** Returns once the view has been laid out: at once when it already is. */
    @JvmStatic
    suspend fun awaitLayout(view: View) {
        if (view.isLaidOut && !view.isLayoutRequested) return
        suspendCancellableCoroutine<Unit> { continuation ->
            val listener = LayoutChangeListener(continuation)
            view.addOnLayoutChangeListener(listener)
            continuation.invokeOnCancellation(LayoutListenerRemover(WeakReference(view), listener))
        }
    }

    /** The largest power of two that keeps the decoded image at least as large as asked. */
    @JvmStatic
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        var inSampleSize = 1
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            val halfHeight = options.outHeight / 2
            val halfWidth = options.outWidth / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /** Hides a view that is still to be animated in. */
    @JvmStatic
    fun hideView(view: View) {
        view.visibility = View.INVISIBLE
    }

    /** Makes a view visible and stops what animates it, ready for a new animation. */
    @JvmStatic
    fun resetForAnimation(view: View) {
        view.animate().cancel()
        view.visibility = View.VISIBLE
    }
}
