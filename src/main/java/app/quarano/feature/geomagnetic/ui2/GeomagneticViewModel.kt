/*
 * Keeps the geomagnetic screen's state in one StateFlow. The state holds Kp index data and
 * geomagnetic forecast data, each paired with its use case's loading state, plus a chart range
 * that is read from preferences only once, at construction. Two collectors started in init each
 * rewrite only their own field of the shared state. update asks both use cases to refresh, one
 * after the other.
 */
package app.quarano.feature.geomagnetic.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chart.config.ChartRange
import app.chart.config.UserPreferences
import app.coroutines.WrappedLoadedData
import app.forecast.domain.ForecastUseCase
import app.veltato.usecase.KpIndexUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.telsavo.quarano.library.forecast.data.ForecastItem
import net.telsavo.quarano.library.geomagnetic.data.KpIndexData

class GeomagneticViewModel(
    preferences: UserPreferences,
    private val geomagneticUseCase: KpIndexUseCase,
    private val forecastUseCase: ForecastUseCase
) : ViewModel() {
    /**
     * Holds the latest refresh, so that a new update call cancels one that is still running.
     */
    private var job: Job? = null

    data class State(
        val kpIndexData: WrappedLoadedData<List<KpIndexData>>,
        val forecastData: WrappedLoadedData<Array<ForecastItem.GeoItem>>,
        val kpIndexChartMode: ChartRange
    )

    private val state = MutableStateFlow(
        State(
            kpIndexData = WrappedLoadedData(),
            forecastData = WrappedLoadedData(),
            kpIndexChartMode = preferences.chartMode
        )
    )
    /**
     * A read-only view of the same flow, so only this class can replace the state.
     */
    val stateFlow: StateFlow<State> = state

    init {
        // Emitting null first lets combine produce a value as soon as the first loading state
        // arrives, so the screen sees loading before any data; null data becomes a
        // WrappedLoadedData with no geomagnetic items.
        forecastUseCase.flow.onStart { emit(null) }
            .combine(forecastUseCase.state) { data, loadingState ->
                state.value =
                    state.value.copy(forecastData = WrappedLoadedData(data?.geomagnetic, loadingState))
            }
            .launchIn(viewModelScope)

        // Same pattern as the forecast collector, but the whole Kp list is stored instead of one
        // field of the data.
        geomagneticUseCase.flow.onStart { emit(null) }
            .combine(geomagneticUseCase.state) { data, loadingState ->
                state.value = state.value.copy(kpIndexData = WrappedLoadedData(data, loadingState))
            }
            .launchIn(viewModelScope)
    }

    /**
     * The Kp index update finishes before the forecast update starts, so a cancel stops whichever
     * of the two is in progress and skips any that has not begun.
     */
    fun update(force: Boolean) {
        job?.cancel()
        job = viewModelScope.launch {
            geomagneticUseCase.update(force)
            forecastUseCase.update(force)
        }
    }

}
