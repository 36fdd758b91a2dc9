/*
 * Passes a list of proton readings to the fragment's status renderer when run is called.
 */
package app.quarano.feature.proton.chart

import app.radiation.ProtonData
import app.quarano.feature.proton.ui.ProtonFragment

internal class ProtonRenderJob(
    private val fragment: ProtonFragment,
    private val list: List<ProtonData>
){

    suspend fun run() {
        fragment.statusInfoRenderer.render(list)
    }
}
