package app.quarano.feature.flare.chart

import app.quarano.xray.XRayData

/**
 * Delegates to the renderer; statuses must not be empty.
 */
internal suspend fun FlareFragment.renderFlareStatuses(statuses: List<XRayData>) {
    statusInfoRenderer.render(statuses)
}
