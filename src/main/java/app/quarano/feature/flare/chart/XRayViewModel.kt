/*
 * Merges X-ray readings and X-ray forecast items, each paired with its use case's load state, into
 * one State flow for a chart screen. Two collectors started in init run in viewModelScope, and
 * each rewrites only its own field of mutableState through copy. update only triggers loads, and
 * results come back through the use cases' flows.
 */
package app.quarano.feature.flare.chart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chart.config.ChartRange
import app.chart.config.UserPreferences
import app.coroutines.WrappedLoadedData
import app.forecast.domain.ForecastUseCase
import app.quarano.xray.XRayData
import app.quarano.xray.ui.XRayFlareViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.telsavo.quarano.library.forecast.data.Forecast3DayData
import net.telsavo.quarano.library.forecast.data.ForecastItem

class XRayViewModel constructor(
    val preferences: UserPreferences,
    val xRayUseCase: XRayFlareViewModel,
    val forecastUseCase: ForecastUseCase
) : ViewModel() {

    /**
     * Seeded with empty wrappers and the chart range read once from preferences; nothing here
     * changes chartMode afterwards.
     */
    @JvmField val mutableState: MutableStateFlow<State> =
        MutableStateFlow(
            State(
                data = WrappedLoadedData(),
                forecastData = WrappedLoadedData(),
                chartMode = preferences.chartMode
            )
        )

    val state: StateFlow<State> = mutableState


    /**
     * Holds the last refresh coroutine so the next update call can cancel it first.
     */
    private var job: Job? = null

    init {
        // A leading null lets the loading state reach the UI before any data arrives
        forecastUseCase.flow
            .onStart<Forecast3DayData?> { emit(null) }
            .combine(forecastUseCase.state) { v, s ->
                mutableState.value = mutableState.value.copy(forecastData = WrappedLoadedData(v?.xRay, s))
            }
            .launchIn(this.viewModelScope)


        // A null pair becomes XRayDataChart(null, null), so ranges stays null until the first real
        // pair arrives.
        xRayUseCase.flow
            .onStart<Pair<List<XRayData>?, List<XRayData>?>?> { emit(null) }
            .combine(xRayUseCase.state) { v, s ->
                mutableState.value = mutableState.value.copy(
                    data = WrappedLoadedData(
                        State.XRayDataChart(v?.first, v?.second),
                        s
                    )
                )
            }
            .launchIn(this.viewModelScope)
    }

    fun update(forceUpdate: Boolean) {
        job?.cancel()
        // The X-ray refresh runs before the forecast refresh in one coroutine, so cancelling the
        // job also drops a forecast refresh that has not started.
        job = viewModelScope.launch {
            xRayUseCase.update(forceUpdate)
            forecastUseCase.update(forceUpdate)
        }
    }

    data class State(
        val data: WrappedLoadedData<XRayDataChart>,
        val forecastData: WrappedLoadedData<Array<ForecastItem.XRayItem>>,
        val chartMode: ChartRange
    ) {
        /**
         * data1 and data5 hold the first and second lists of the use case's pair, in that order.
         */
        data class XRayDataChart(
            val data1: List<XRayData>? = null,
            val data5: List<XRayData>? = null
        ) {
            /** The status pair: the strongest reading of the last 24 hours, then the newest. */
            val ranges: List<XRayData>?
                get() = data5?.takeLast(288)?.takeIf { it.isNotEmpty() }?.let { listOf(it.maxByOrNull { x -> x.value }!!, it.last()) }
        }
    }

}
