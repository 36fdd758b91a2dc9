/*
 * Passes a list of XRayData readings to the fragment's statusInfoRenderer.
 */
package app.quarano.feature.flare.chart

import app.quarano.xray.XRayData
import app.quarano.feature.flare.ui.FlareFragment

internal suspend fun FlareFragment.renderFlareStatuses(statuses: List<XRayData>) {
    statusInfoRenderer.render(statuses)
}
