/*
 * Colors and labels two status rows from the first forecast entry: northern power fills the "24"
 * row and southern power fills the "Current" row. Each row's value text comes from the gigawatts
 * format string.
 */
package app.quarano.feature.aurora.ui2

import app.quarano.feature.aurora.ui.AuroraFragment
import app.quarano.hemispheric.data.HemisphericPowerData

fun StatusBinder.renderStatus(hourlyForecasts: List<HemisphericPowerData>) {
    val statusInfoRenderer = this
    // first() throws on an empty list, so callers must pass at least one forecast.
    val now = hourlyForecasts.first()
    val nHP = now.northern
    val sHP = now.southern
    setFillColor(
        statusInfoRenderer.alertColors.colorForLevel(nHP),
        statusInfoRenderer.statusBinding.weatherStatusTitle24,
        statusInfoRenderer.statusBinding.weatherStatusValue24
    )
    statusInfoRenderer.statusBinding.weatherStatusValue24.let {
        it.text = (statusInfoRenderer.hemisphericStrings.gigawatts.value as String).format(nHP)
    }

    setFillColor(
        statusInfoRenderer.alertColors.colorForLevel(sHP),
        statusInfoRenderer.statusBinding.weatherStatusTitleCurrent,
        statusInfoRenderer.statusBinding.weatherStatusValueCurrent
    )
    statusInfoRenderer.statusBinding.weatherStatusValueCurrent.let {
        it.text = (statusInfoRenderer.hemisphericStrings.gigawatts.value as String).format(sHP)
    }
}
