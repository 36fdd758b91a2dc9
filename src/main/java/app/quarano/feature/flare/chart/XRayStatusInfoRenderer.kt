/*
 * Fills a two-cell status panel and an info panel from a list of XRayData levels. The constructor
 * hides the third info pair and sets the corner shapes of the 24-hour and current cells through
 * CornerShapes. render uses the first entry's level for the 24-hour cell and the last entry's
 * level for the current cell. The higher of the two decides whether the info panel shows and which
 * navigation and HF radio strings fill it.
 */
package app.quarano.feature.flare.chart

import android.widget.TextView
import app.chart.config.QuaraNoStatusStrings
import app.quarano.databinding.SunMoreInfoBinding
import app.quarano.databinding.WeatherStatusBinding
import app.quarano.feature.forecast.AlertColorPalette
import app.quarano.feature.forecast.CornerShapes
import app.quarano.xray.RadioBlackoutStringsProvider
import app.quarano.xray.XRayData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.telsavo.extension.gone
import net.telsavo.extension.show as visible

class XRayStatusInfoRenderer(
    private val alertColors: AlertColorPalette,
    private val statusBinding: WeatherStatusBinding,
    private val infoBinding: SunMoreInfoBinding,
    private val statusStrings: QuaraNoStatusStrings,
    private val xRayStrings: RadioBlackoutStringsProvider,
    cornerRadius: Float
) : CornerShapes<XRayData>() {

    /**
     * render never writes the third info pair, so hiding it here keeps it hidden for the
     * renderer's whole lifetime.
     */
    init {
        // hide sun info 3
        infoBinding.sunInfoTitle3.gone()
        infoBinding.sunInfo3.gone()

        setCorners(
            statusBinding.weatherStatusTitle24,
            statusBinding.weatherStatusValue24,
            statusBinding.weatherStatusTitleCurrent,
            statusBinding.weatherStatusValueCurrent,
            cornerRadius
        )
    }

    /**
     * The roles cross the binding's layout: primary and secondary are the first title and info (HF
     * radio), while value and tertiary are the second title and info (navigation).
     */
    private val textViews: TextViews = object :TextViews{
        private val title1: TextView = infoBinding.sunInfoTitle1
        private val info1: TextView = infoBinding.sunInfo1
        private val title2: TextView = infoBinding.sunInfoTitle2
        private val info2: TextView = infoBinding.sunInfo2
        private val title3 = TextView(infoBinding.sunInfoTitle1.context)

        override fun primaryText(): TextView = title1

        override fun secondaryText(): TextView = info1

        override fun tertiaryText(): TextView = info2

        override fun valueText(): TextView = title2
    }

    /**
     * statuses must not be empty, because firstOrNull()!! throws on an empty list; with a single
     * entry, both cells show the same level.
     */
    suspend fun render(statuses: List<XRayData>) {

        val firstAndLatestData = statuses.run {
            withContext(Dispatchers.Default) {
                firstOrNull()!! to last()
            }
        }
        val (firstData, latestData) = firstAndLatestData

        val (prev, current) = firstData.level to latestData.level

        // Takes the higher of the two levels; for example, prev 3 and current 1 give 3.
        val currentLevel = if (current < prev) prev else current

        if (currentLevel > 0) {
            // level 1..5 maps to index 0..4 of the string arrays
            val index = currentLevel - 1
            // A level above 5 leaves strings null, so both info texts are set to null while the
            // two titles are still filled.
            val strings = if (index in 0..4) {
                // A failed cast or an array shorter than index + 1 yields null instead of
                // throwing.
                kotlin.runCatching {
                    RadioBlackoutStringsProvider.RadioBlackoutStrings(
                        (xRayStrings.navigationItems.value as Array<String>)[index],
                        (xRayStrings.hfRadioItems.value as Array<String>)[index]
                    )
                }.getOrNull()
            } else {
                null
            }

            infoBinding.infoMerge.visible()

            textViews.primaryText()?.text = xRayStrings.hfRadioTitle.value as String?
            textViews.secondaryText()?.text = strings?.hfRadio
            textViews.valueText()?.text = xRayStrings.navigationTitle.value as String?
            textViews.tertiaryText()?.text = strings?.navigation

        } else {
            infoBinding.infoMerge.gone()
        }

        // The colours use the raw first and last levels, not the maximum that chose the info
        // strings.
        val color24 = alertColors.colorForLevel(prev)
        val colorCurrent = alertColors.colorForLevel(current)

        // set 24 hr stats
        setFillColor(
            color24,
            statusBinding.weatherStatusTitle24,
            statusBinding.weatherStatusValue24
        )
        statusBinding.weatherStatusValue24.setText(statusStrings.radioBlackoutStatus(prev))

        // current stats
        setFillColor(
            colorCurrent,
            statusBinding.weatherStatusTitleCurrent,
            statusBinding.weatherStatusValueCurrent
        )
        statusBinding.weatherStatusValueCurrent.setText(statusStrings.radioBlackoutStatus(current))

    }

    private interface TextViews{
        fun primaryText(): TextView?
        fun secondaryText(): TextView?
        fun tertiaryText(): TextView?
        fun valueText(): TextView?
    }


}
