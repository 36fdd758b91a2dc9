// Stand-in for navigation-common-ktx's NavArgsLazy (not served here at the navigation version
// the build uses): reads a destination's arguments through the generated fromBundle(Bundle).
package androidx.navigation

import android.os.Bundle
import kotlin.reflect.KClass

class NavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val argumentProducer: () -> Bundle,
) : Lazy<Args> {
    private var cached: Args? = null

    override val value: Args
        get() = cached ?: navArgsClass.java.getMethod("fromBundle", Bundle::class.java)
            .invoke(null, argumentProducer())
            .let {
                @Suppress("UNCHECKED_CAST")
                (it as Args).also { args -> cached = args }
            }

    override fun isInitialized() = cached != null
}
