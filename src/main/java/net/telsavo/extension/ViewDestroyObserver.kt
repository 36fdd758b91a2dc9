package net.telsavo.extension

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.coroutines.ClearBindingRunnable

/**
 * Drops the delegate's binding once the view it was made from is destroyed, after the
 * destruction's other callbacks have run.
 */
class ViewDestroyObserver(private val delegate: FragmentViewBindingDelegate<*>) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        Handler(Looper.getMainLooper()).post(ClearBindingRunnable(delegate))
    }
}
