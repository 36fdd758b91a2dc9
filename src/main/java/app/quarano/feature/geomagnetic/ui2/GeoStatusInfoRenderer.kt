/*
 * Shows geomagnetic Kp status in two coloured status cells and an optional effects panel. The init
 * block rounds the four status views and fills them with one neutral colour. `render` reads the
 * 24-hour Kp and the latest Kp on a background dispatcher. It then colours and labels each cell by
 * its own level and shows effect texts when either level exceeds 4. Views are updated after
 * `withContext` returns to the caller's dispatcher, so `render` must be called from the main
 * thread.
 */
package app.quarano.feature.geomagnetic.ui2

import android.view.View
import android.widget.TextView
import app.chart.config.QuaraNoStatusStrings
import app.geomagnetic.GeomagneticStrings
import app.quarano.feature.forecast.AlertColorPalette
import app.quarano.feature.forecast.CornerShapes
import app.quarano.databinding.SunMoreInfoBinding
import app.quarano.databinding.WeatherStatusBinding
import net.telsavo.extension.gone
import net.telsavo.extension.show as visible
import core.kp.util.kpIndexFor24Hours
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.telsavo.quarano.library.geomagnetic.data.KpIndexData

internal class GeoStatusInfoRenderer(
    val alertColors: AlertColorPalette,
    val statusBinding: WeatherStatusBinding,
    val infoBinding: SunMoreInfoBinding,
    val alertInfoStrings: QuaraNoStatusStrings,
    val geoStrings: GeomagneticStrings,
    cornerRadius: Float
) : CornerShapes<KpIndexData>() {

    /**
     * Maps the info binding's three title/value pairs to named roles; because the properties are
     * nullable, every write below goes through `?.`.
     */
    private val infoViews: InfoTextViews = object : InfoTextViews {
        override val firstLabel: TextView = infoBinding.sunInfoTitle1
        override val powerValue: TextView = infoBinding.sunInfo1
        override val secondLabel: TextView = infoBinding.sunInfoTitle2
        override val spacecraftValue: TextView = infoBinding.sunInfo2
        override val thirdLabel: TextView = infoBinding.sunInfoTitle3
        override val otherValue: TextView = infoBinding.sunInfo3
    }


    /**
     * Until `render` runs, both cells show the neutral colour; `render` later repaints each pair
     * with its level colour.
     */
    init {
        setCorners(
            statusBinding.weatherStatusTitle24, statusBinding.weatherStatusValue24,
            statusBinding.weatherStatusTitleCurrent, statusBinding.weatherStatusValueCurrent,
            cornerRadius
        )
        val colorValue: Int = alertColors.getEbonyClay()
        setFillColor(
            colorValue,
            *arrayOf<View>(
                statusBinding.weatherStatusTitle24, statusBinding.weatherStatusValue24,
                statusBinding.weatherStatusTitleCurrent, statusBinding.weatherStatusValueCurrent
            )
        )
    }


    suspend fun render(extraWparam: List<KpIndexData>) {
        // Throws if `kpIndexFor24Hours` returns null (from `!!`) or if the list is empty (from
        // `last()`).
        val (kp24, kpCurrent) = withContext(Dispatchers.Default) {
            kpIndexFor24Hours(extraWparam)!! to extraWparam.last()
        }
        val level24 = kp24.index
        val currentLevel = kpCurrent.index
        // The effects panel follows the worse of the two levels: 24-hour 6 and current 3 give 6.
        val maxLevel = if (currentLevel < level24) level24 else currentLevel
        if (maxLevel > 4) {
            // effect texts exist only for levels 5..9
            val index = maxLevel - 5
            // For example, level 6 gives index 1, the second entry of each effects array; level 10
            // gives index 5, so effects stay null.
            val effects = if (index in 0..4) {
                // Yields null if a cast fails or an array is shorter than index + 1. The titles
                // are then still set, but the three value views get null text.
                runCatching {
                    GeomagneticStrings.GeomagneticStormStrings(
                        (geoStrings.powerSystemEffects.value as Array<String>)[index],
                        (geoStrings.spacecraftEffects.value as Array<String>)[index],
                        (geoStrings.otherEffects.value as Array<String>)[index]
                    )
                }.getOrNull()
            } else {
                null
            }
            infoBinding.infoMerge.visible()
            infoViews.firstLabel?.text = geoStrings.powerSystemTitle.value as String?
            infoViews.powerValue?.text = effects?.power
            infoViews.secondLabel?.text = geoStrings.spacecraftTitle.value as String?
            infoViews.spacecraftValue?.text = effects?.spacecraft
            infoViews.thirdLabel?.text = geoStrings.otherTitle.value as String?
            infoViews.otherValue?.text = effects?.other
        } else {
            infoBinding.infoMerge.gone()
        }

        // Each cell is coloured by its own level, not by `maxLevel`.
        val color24: Int = alertColors.colorForKp(level24)
        val colorCurrent: Int = alertColors.colorForKp(currentLevel)

        setFillColor(color24, *arrayOf<View>(statusBinding.weatherStatusTitle24, statusBinding.weatherStatusValue24))
        statusBinding.weatherStatusValue24.text = alertInfoStrings.geomagneticStatus(level24)

        setFillColor(colorCurrent, *arrayOf<View>(statusBinding.weatherStatusTitleCurrent, statusBinding.weatherStatusValueCurrent))
        statusBinding.weatherStatusValueCurrent.text = alertInfoStrings.geomagneticStatus(currentLevel)

    }


    private interface InfoTextViews {
        val firstLabel: TextView?
        val powerValue: TextView?
        val secondLabel: TextView?
        val spacecraftValue: TextView?
        val thirdLabel: TextView?
        val otherValue: TextView?
    }


}
