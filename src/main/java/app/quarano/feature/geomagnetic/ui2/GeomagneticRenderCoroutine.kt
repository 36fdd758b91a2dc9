package app.quarano.feature.geomagnetic.ui2

import app.quarano.feature.geomagnetic.ui.GeomagneticFragment
import net.telsavo.quarano.library.geomagnetic.data.VeltaToData


/**
 * Run on the main dispatcher, since render touches views after leaving Default.
 */
suspend fun geomagneticRenderCoroutine(
    wparam: GeomagneticFragment,
    extraWparam: List<VeltaToData>
) {
    wparam.statusRenderer.render(extraWparam)
}
