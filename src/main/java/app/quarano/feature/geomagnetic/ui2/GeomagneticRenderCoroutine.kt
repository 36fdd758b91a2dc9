/*
 * Runs the fragment's status renderer on the main dispatcher, so `render` updates views on the
 * main thread.
 */
package app.quarano.feature.geomagnetic.ui2

import app.quarano.feature.geomagnetic.ui.GeomagneticFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.telsavo.quarano.library.geomagnetic.data.KpIndexData


suspend fun geomagneticRenderCoroutine(
    wparam: GeomagneticFragment,
    extraWparam: List<KpIndexData>
) = withContext(Dispatchers.Main) {
    wparam.statusRenderer.render(extraWparam)
}
