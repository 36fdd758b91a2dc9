/*
 * Holds one observable State for a chart screen showing proton readings, radiation forecast items
 * and two video files. At construction it subscribes to the proton and forecast use cases, pairs
 * each data flow with its loading-state flow, and copies each pair into its own State field.
 * update refreshes both use cases, and onCleared trims stored files outside the ViewModel's own
 * scope.
 */
package app.quarano.feature.proton.chart

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.chart.config.ChartRange
import app.chart.config.UserPreferences
import app.coroutines.LoadingState
import app.coroutines.WrappedLoadedData
import app.forecast.domain.ForecastUseCase
import app.radiation.ProtonData
import app.radiation.usecase.ProtonUseCase
import app.quarano.feature.proton.data.ProtonRepositoryHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.telsavo.quarano.library.forecast.data.Forecast3DayData
import net.telsavo.quarano.library.forecast.data.ForecastItem
import java.io.File

class ProtonViewModel(
        val preferences: UserPreferences,
        private val protonUseCase: ProtonUseCase,
        private val forecastUseCase: ForecastUseCase,
        private val lascoVideoRepository: ProtonRepositoryHolder
) : ViewModel() {


    data class State(
            val data: WrappedLoadedData<List<ProtonData>>,
            val forecastData: WrappedLoadedData<Array<ForecastItem.RadiationItem>>,
            val chartMode: ChartRange,
            val c2Video: WrappedLoadedData<File>,
            val c3Video: WrappedLoadedData<File>
    )

    /**
     * Starts with every WrappedLoadedData empty and chartMode read once from preferences. Each
     * collector copies in only its own field, leaving the others as they are.
     */
    @JvmField val mutableState = MutableStateFlow(State(WrappedLoadedData(), WrappedLoadedData(),
            preferences.chartMode, WrappedLoadedData(), WrappedLoadedData()))
    /**
     * Read-only view of mutableState for observers.
     */
    val state: StateFlow<State> = mutableState

    /**
     * Kept so that a new update call can cancel a refresh that is still running.
     */
    private var updateJob: Job? = null

    init {
        // A leading null lets the state update before the first real value arrives
        forecastUseCase.flow.onStart<Forecast3DayData?> { emit(null) }.combine(forecastUseCase.state) { data: Forecast3DayData?, loadingState: LoadingState ->
            mutableState.value = mutableState.value.copy(forecastData = WrappedLoadedData(data?.radiation, loadingState))
        }.launchIn(viewModelScope)

        // Works like the forecast collector: while the list is still null, loading-state changes
        // still reach State.
        protonUseCase.flow.onStart<List<ProtonData>?> { emit(null) }.combine(protonUseCase.state) { list: List<ProtonData>?, loadingState: LoadingState ->
            mutableState.value = mutableState.value.copy(data = WrappedLoadedData(list, loadingState))
        }.launchIn(viewModelScope)
    }

    override fun onCleared() {
        // Runs in the process lifecycle scope because viewModelScope is already cancelled once
        // onCleared runs. This lets the cleanup finish after the ViewModel is gone.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            lascoVideoRepository.fileRemoteRepository.deleteOldest(4)
        }
    }

    /**
     * Cancels any earlier refresh first, so at most one refresh started here runs at a time. force
     * is passed unchanged to both use cases.
     */
    fun update(force: Boolean) {
        updateJob?.cancel()
        updateJob = viewModelScope.launch {
            protonUseCase.update(force)
            // Called only after the proton update call has returned.
            forecastUseCase.update(force)
        }
    }
}
