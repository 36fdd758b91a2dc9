/*
 * Runs one image load for a wave and feeds every resulting event back to the view model. load
 * wraps LatestImageFetch in a cold flow and collects it with LoadingStateCollector. That collector
 * wraps each event in an UpdateImageLoadingState action and runs ReduceContinuation on the main
 * dispatcher.
 */
package app.quarano.feature.disk.reduce

import app.disk.data.LatestImageFetch
import app.disk.data.SUVImageRepository
import app.disk.data.WaveType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

open class LoadImageCoroutine(
    private val viewModel: DiskViewModel,
    private val wave: WaveType,
    private val forceRefresh: Boolean
) {
    open suspend fun load() {
        // The flow is cold, so fetch runs only when collect is called below. It emits through this
        // flow's own collector.
        val images = flow<SUVImageRepository.ImageEvent> {
             LatestImageFetch(wave, viewModel.repository, forceRefresh).fetch(this)
        }
        images.collect(LoadingStateCollector(viewModel))
    }
    class LoadingStateCollector(private val viewModel: DiskViewModel) :
        FlowCollector<SUVImageRepository.ImageEvent> {
        override suspend fun emit(loadingState: SUVImageRepository.ImageEvent) {
            val action = DiskViewModel.Action.UpdateImageLoadingState(loadingState)
            // withContext suspends emit until the action has been handled on Main. Because of
            // that, fetch does not move on to its next event until the current one is processed.
            withContext(Dispatchers.Main) { ReduceContinuation(action, viewModel, null).invoke(this, null) }
        }

    }
}
