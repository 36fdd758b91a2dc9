/*
 * Renders proton radiation status into two bindings. A status panel shows the highest level of the
 * last 24 hours and the current level, each with its own colour and label. An info panel shows
 * biological, satellite and other storm descriptions, or is hidden when both levels are zero. The
 * readings are reduced on a background dispatcher, and the views are written after switching back
 * to the calling context.
 */
package app.quarano.feature.proton.chart

import android.widget.TextView
import app.chart.config.QuaraNoStatusStrings
import app.data.maxLast24Hours
import app.quarano.feature.forecast.AlertColorPalette
import app.quarano.feature.forecast.CornerShapes
import app.radiation.ProtonData
import app.radiation.RadiationStrings
import app.quarano.databinding.SunMoreInfoBinding
import app.quarano.databinding.WeatherStatusBinding
import net.telsavo.extension.gone
import net.telsavo.extension.show as visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProtonStatusInfoRenderer(
    private val alertColors: AlertColorPalette,
    private val statusBinding: WeatherStatusBinding,
    private val infoBinding: SunMoreInfoBinding,
    private val statusInfoStrings: QuaraNoStatusStrings,
    private val protonStrings: RadiationStrings,
    cornerRadius: Float
): CornerShapes<ProtonData>() {

    /**
     * Accessors for the info panel's title and text views; render writes through them and uses
     * safe calls because the return types allow null.
     */
    interface StatusTextViews {
        fun otherText(): TextView?
        fun otherTitle(): TextView?
        fun biologicalText(): TextView?
        fun biologicalTitle(): TextView?
        fun satelliteTitle(): TextView?
        fun satelliteText(): TextView?

    }

    /**
     * Maps each description category to a fixed title/text view pair in the info binding.
     */
    private val textViews: StatusTextViews = object : StatusTextViews {
        init {
            TextView(infoBinding.sunInfoTitle1.context)
        }
        private val biologicalTitleView: TextView = infoBinding.sunInfoTitle1
        private val biologicalTextView: TextView = infoBinding.sunInfo1
        private val satelliteTitleView: TextView = infoBinding.sunInfoTitle2
        private val satelliteTextView: TextView = infoBinding.sunInfo2
        private val otherTitleView: TextView = infoBinding.sunInfoTitle3
        private val otherTextView: TextView = infoBinding.sunInfo3
        override fun otherText(): TextView {
            return otherTextView
        }
        override fun otherTitle(): TextView {
            return otherTitleView
        }
        override fun biologicalText(): TextView {
            return biologicalTextView
        }
        override fun biologicalTitle(): TextView {
            return biologicalTitleView
        }
        override fun satelliteTitle(): TextView {
            return satelliteTitleView
        }
        override fun satelliteText(): TextView {
            return satelliteTextView
        }
    }

    /**
     * Sets the corner radius on the 24-hour and current title/value pairs through the base class,
     * before any fill colour is applied in render.
     */
    init {
        setCorners(
            statusBinding.weatherStatusTitle24, statusBinding.weatherStatusValue24,
            statusBinding.weatherStatusTitleCurrent, statusBinding.weatherStatusValueCurrent,
            cornerRadius = cornerRadius
        )
    }

    /**
     * The list must not be empty and maxLast24Hours must return non-null, because last() and the
     * non-null assertion both throw otherwise.
     */
    suspend fun render(list: List<ProtonData>) {
        val (maxLast24hour, value) = withContext(Dispatchers.Default) {
            list.maxLast24Hours()!! to list.last()
        }
        // Levels are truncated to integers, so 2.9 counts as level 2.
        val maxLast24hourLevel = maxLast24hour.level.toInt()
        val valueLevel = value.level.toInt()
        val maxValue = maxOf(maxLast24hourLevel, valueLevel)
        // The higher level decides the description. For example, a 24-hour maximum of 3.7 and a
        // current level of 1.2 give 3 and 1, so maxValue is 3 and idx is 2.
        if (maxValue > 0) {
            // Storm descriptions exist only for levels 1..5
            val idx = maxValue - 1
            // A level above 5, a missing string array or a short array all give null strings, so
            // the three text views are cleared while their titles are still set.
            val strings = if (idx in 0..4) runCatching {
                RadiationStrings.RadiationStormStrings(
                    protonStrings.biologicalStrings.value!![idx],
                    protonStrings.satelliteStrings.value!![idx],
                    protonStrings.otherStrings.value!![idx]
                )
            }.getOrNull() else null
            infoBinding.infoMerge.visible()
            textViews.biologicalTitle()?.text = protonStrings.biologicalTitle.value
            textViews.biologicalText()?.text = strings?.biological
            textViews.satelliteTitle()?.text = protonStrings.satelliteTitle.value
            textViews.satelliteText()?.text = strings?.satellite
            textViews.otherTitle()?.text = protonStrings.otherTitle.value
            textViews.otherText()?.text = strings?.other
        } else {
            infoBinding.infoMerge.gone()
        }
        // Each panel half is coloured by its own level, so with a 24-hour level of 3 and a current
        // level of 1 the two halves can differ.
        val color24hour = alertColors.colorForLevel(maxLast24hourLevel)
        val colorCurrent = alertColors.colorForLevel(valueLevel)
        setFillColor(color24hour, statusBinding.weatherStatusTitle24, statusBinding.weatherStatusValue24)
        statusBinding.weatherStatusValue24.text = statusInfoStrings.radiationStatus(maxLast24hourLevel)
        setFillColor(colorCurrent, statusBinding.weatherStatusTitleCurrent, statusBinding.weatherStatusValueCurrent)
        statusBinding.weatherStatusValueCurrent.text = statusInfoStrings.radiationStatus(valueLevel)
    }

}
