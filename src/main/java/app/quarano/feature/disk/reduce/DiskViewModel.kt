/*
 * Holds the disk screen's state and starts loading the image for wave W0131 when the view model is
 * created. The init block builds a LoadImageCoroutine, launches it as its own job and records that
 * job in jobTracker, replacing any earlier one. Clearing the view model trims the repository
 * cache.
 */
package app.quarano.feature.disk.reduce

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.coroutines.ScopedJobs
import app.disk.data.SUVImageRepository
import app.disk.data.WaveType
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DiskViewModel(
    imageRepository: SUVImageRepository
) : ViewModel() {

    /**
     * Messages sent from the loading code. The only one wraps an image event so it can be handed
     * to ReduceContinuation.
     */
    internal sealed class Action {
        data class UpdateImageLoadingState(
            @JvmField val loadingState: SUVImageRepository.ImageEvent
        ) : Action()

    }

    /**
     * The image and the loading state stay null until something replaces the initial state.
     */
    data class State(
        val requestWave: WaveType,
        val image: File? = null,
        val imageLoadingState: SUVImageRepository.ImageEvent? = null
    )

    internal val jobTracker = ScopedJobs()
    internal val repository = imageRepository

    @JvmField
    internal val mutableState = MutableStateFlow(State(requestWave = WaveType.W0131))
    /**
     * A read-only view of mutableState for observers.
     */
    val state = mutableState.asStateFlow()

    init {
        // 起動時に画像のダウンロード
        viewModelScope.launch {
            val wave = WaveType.W0131
            val coroutine = LoadImageCoroutine(this@DiskViewModel, wave, forceRefresh = false)
            // The load gets its own job so its handle can be tracked and cancelled. The outer
            // launch finishes right after registering it.
            val newJob = viewModelScope.launch { coroutine.load() }
            val jobs = this@DiskViewModel.jobTracker
            // cancel a job that is still running and keep the new one as current
            synchronized(jobs) {
                // The lock keeps this check and the two assignments from interleaving with another
                // swap on the same tracker.
                if (jobs.runningJob?.isActive == true) {
                    jobs.runningJob?.cancel()
                }
                // The replaced job is kept as pendingJob, even when it was cancelled.
                jobs.pendingJob = jobs.runningJob
                jobs.runningJob = newJob
            }
        }
    }

    override fun onCleared() {
        // viewModelScope is cancelled when the view model is cleared. For that reason, the trim is
        // launched on the process-wide lifecycle scope, which outlives this view model.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            repository.trimCache()
        }
    }
}
