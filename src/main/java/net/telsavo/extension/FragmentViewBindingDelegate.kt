/*
 * Builds a fragment's binding lazily through a property delegate and caches it in the public
 * binding field. When the fragment reaches onCreate, the delegate starts observing
 * viewLifecycleOwnerLiveData and passes itself to a ViewBindingLifecycleObserver for each view
 * owner it sees.
 */
package net.telsavo.extension

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.coroutines.ViewBindingLifecycleObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, made on first read from the fragment's view and dropped when that
 * view is destroyed.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    private val viewBindingFactory: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {
    @JvmField
    var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment, ViewBindingLifecycleObserver(this@FragmentViewBindingDelegate))
            }
        })
    }

    /**
     * Returns the cached binding when there is one; otherwise it builds a binding from
     * requireView, which throws while the fragment has no view.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: viewBindingFactory(thisRef.requireView()).also { binding = it }
}

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
