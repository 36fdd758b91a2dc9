/*
 * Holds screen state for the aurora view: hemispheric power data plus a northern and a southern
 * image, each paired with a loading state. Power data is mirrored from the injected
 * HemisphericPowerViewModel for as long as viewModelScope lives. fetchImages starts one repository
 * stream per hemisphere and passes every emission to applyResult, which maps it onto that
 * hemisphere's field. Clearing the view model starts file cleanup in the process scope.
 */
package app.quarano.feature.aurora.ui2

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.coroutines.LoadingState
import app.coroutines.WrappedLoadedData
import app.quarano.feature.aurora.data.Hemisphere
import app.quarano.feature.aurora.data.ImageRepository
import app.quarano.feature.aurora.data.fetchImage
import app.quarano.hemispheric.data.HemisphericPowerData
import app.quarano.hemispheric.ui.HemisphericPowerViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.io.File

class AuroraViewModel(
    hemisphericUseCase: HemisphericPowerViewModel,
    private val repository: ImageRepository,
) : ViewModel() {
    data class State(
        val data: WrappedLoadedData<List<HemisphericPowerData>?> = WrappedLoadedData(),
        val northImage: WrappedLoadedData<File?> = WrappedLoadedData(),
        val southImage: WrappedLoadedData<File?> = WrappedLoadedData(),
    )

    /**
     * onStart(null) lets combine emit before the first power data arrives, so the loading state
     * shows from the start. Each combined pair replaces only the data field.
     */
    private val state = MutableStateFlow(State()).also { flow ->
        hemisphericUseCase.flow
            .onStart { emit(null) }
            .combine(hemisphericUseCase.state) { data, state ->
                flow.value = flow.value.copy(data = WrappedLoadedData(data, state))
            }.launchIn(viewModelScope)
    }

    val stateFlow: StateFlow<State> = state

    private var northJob: Job? = null
    private var southJob: Job? = null

    /**
     * Failure and Empty keep the last image, so an earlier picture stays visible alongside the
     * error or loading state. Progress and unmatched states give null and leave the state
     * untouched.
     */
    private fun applyResult(orientation: Hemisphere, result: ImageRepository.ImageLoadState) {
        val currentState = state.value
        val currentHemisphere = when(orientation) {
            Hemisphere.Northern -> currentState.northImage
            Hemisphere.Southern -> currentState.southImage
        }

        val newState = when(result) {
            is ImageRepository.ImageLoadState.Loaded -> {
                WrappedLoadedData(result.image, LoadingState.Complete.INSTANCE)
            }
            is ImageRepository.ImageLoadState.Failure -> {
                WrappedLoadedData(currentHemisphere.value, LoadingState.ErrorLoading(result.error))
            }
            is ImageRepository.ImageLoadState.Progress -> {
                null // Progress updates leave the state unchanged
            }
            is ImageRepository.ImageLoadState.Empty -> {
                WrappedLoadedData(currentHemisphere.value, LoadingState.Loading.INSTANCE)
            }
            else -> null
        }

        if (newState != null)  {
            state.value = when(orientation) {
                Hemisphere.Northern -> currentState.copy(northImage = newState)
                Hemisphere.Southern -> currentState.copy(southImage = newState)
            }
        }
    }

    override fun onCleared() {
        // viewModelScope is already cancelled here, so the deletion runs in the process-wide scope
        // to outlive this view model.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            repository.fileRemoteRepository.deleteOldest(4)
        }
    }

    fun fetchImages(force: Boolean) {
        // A hemisphere restarts only when it has no running job or force is set. For example, a
        // first call finds a null job, whose isActive is null rather than true, so it launches. A
        // repeat call during loading with force false does nothing.
        if (northJob?.isActive != true || force) {
            // Cancelling first stops the old stream from writing results after the new one starts.
            northJob?.cancel()
            northJob = repository.fetchImage(Hemisphere.Northern, force)
                .onEach { applyResult(Hemisphere.Northern, it) }
                .launchIn(viewModelScope)
        }

        if (southJob?.isActive != true || force) {
            southJob?.cancel()
            southJob = repository.fetchImage(Hemisphere.Southern, force)
                .onEach { applyResult(Hemisphere.Southern, it) }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Exposes the private applyResult as a static function that takes the view model as its first
     * argument.
     */
    companion object {
        /** The entry that the compiled Update*ImageCoroutine lambdas call. */
        @JvmStatic
        fun applyResult(viewModel: AuroraViewModel, orientation: Hemisphere, result: ImageRepository.ImageLoadState) =
            viewModel.applyResult(orientation, result)
    }
}
