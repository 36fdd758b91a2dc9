/*
 * Binds ForecastItem values to rows holding a date and up to three percentages, and fits the
 * card's legend to the forecast type. The constructor attaches this adapter to the card's list and
 * hides or relabels legend columns. Callers then pass days through submitList, and
 * ForecastDiffCallback decides which rows rebind.
 */
package app.quarano.feature.forecast

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.quarano.R
import app.quarano.databinding.ForecastDescriptionBinding
import net.telsavo.extension.gone
import net.telsavo.quarano.library.forecast.data.ForecastItem

/**
 * The 3-day forecast card of a detail screen: a row per day with the chance of each level in
 * percent, the legend's labels following the [type] of forecast.
 */
class WeatherForecastView(binding: ForecastDescriptionBinding, type: Type) :
    ListAdapter<ForecastItem, WeatherForecastView.Row>(ForecastDiffCallback()) {

    enum class Type { Geomagnetic, XRay, Radiation }

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Index 0 is the date cell and 1 to 3 are the value cells in legend column order.
         * onBindViewHolder depends on this order.
         */
        val texts: List<TextView> = listOf(R.id.forecast_row_day, R.id.forecast_row_first, R.id.forecast_row_second, R.id.forecast_row_third)
            .map { view.findViewById(it) }
    }

    init {
        binding.forecastList.layoutManager = LinearLayoutManager(binding.forecastList.context)
        binding.forecastList.adapter = this
        when (type) {
            Type.Geomagnetic -> Unit
            Type.XRay -> {
                binding.activeBackground.gone()
                binding.activeTitle.gone()
                // X-ray keeps two legend columns, labelled M and X, which hold item.m and item.x.
                binding.minorTitle.text = "M"
                binding.majorTitle.text = "X"
            }
            Type.Radiation -> {
                binding.activeBackground.gone()
                binding.activeTitle.gone()
                binding.majorBackground.gone()
                binding.majorTitle.gone()
                // Radiation keeps one legend column, labelled S1+, for item.percent.
                binding.minorTitle.text = "S1+"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.forecast_row, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = getItem(position)
        val values = when (item) {
            is ForecastItem.GeoItem -> listOf(item.active, item.minor, item.major)
            is ForecastItem.XRayItem -> listOf(item.m, item.x)
            is ForecastItem.RadiationItem -> listOf(item.percent)
        }
        // DateUtils takes milliseconds, and FORMAT_UTC shows the date in UTC, so a day's label
        // does not shift with the device time zone.
        holder.texts[0].text = DateUtils.formatDateTime(holder.itemView.context, item.time,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_UTC)
        // Cells beyond the item's values are blanked so reused rows keep no stale text. For
        // example, an XRayItem with m = 30 and x = 5 shows "30 %" and "5 %" and clears the third
        // cell.
        holder.texts.drop(1).forEachIndexed { index, text -> text.text = values.getOrNull(index)?.let { "$it %" } ?: "" }
    }
}
