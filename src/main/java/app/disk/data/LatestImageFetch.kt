/*
 * Downloads the latest image for a wave and reports the download's progress as image events. fetch
 * builds the image URL and a key that changes once per hour, then asks the repository's factory
 * for that wave's file-state flow. It collects that flow with ImageResultCollector, which turns
 * each file state into an event tagged with the same wave. Events reach the caller's collector in
 * the order the file flow emits them.
 */
package app.disk.data

import app.file.FileRemoteRepository
import java.io.IOException
import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector

open class LatestImageFetch(
    private val wave: WaveType,
    private val repository: SUVImageRepository,
    private val forceRefresh: Boolean
) {
    /**
     * Suspends until the file-state flow completes. Each event is emitted into the given collector
     * from this coroutine.
     */
    open suspend fun fetch(collector: FlowCollector<SUVImageRepository.ImageEvent>) {
        // wave name without its leading letter, e.g. W0131 -> 0131
        val urlPostfix = wave.name.substring(1)
        val url = "https://sdo.gsfc.nasa.gov/assets/img/latest/latest_1024_${urlPostfix}.jpg"
        // Zeroing the nanos, seconds and minutes keeps the string the same for a whole clock hour.
        // For example, 14:37:12 becomes "…T14:00", because LocalDateTime.toString drops zero
        // seconds. The string is passed as the first argument of getFileOrDownload.
        val currentHour =
            LocalDateTime.now().withNano(0).withSecond(0).withMinute(0).toString()

        val fileDownloadFlow = repository.factory.getImage(wave).getFileOrDownload(
            currentHour,
            url,
            forceRefresh
        )
        // The collect call returns only after the file flow ends. A failure thrown by that flow
        // itself propagates to the caller.
        fileDownloadFlow.collect(ImageResultCollector(collector, wave))
    }

    /**
     * Adapts file states into image events. It keeps no state besides the downstream collector and
     * the wave.
     */
    class ImageResultCollector(
        private val collector: FlowCollector<SUVImageRepository.ImageEvent>,
        private val wave: WaveType
    ) : FlowCollector<FileRemoteRepository.FileState> {
        override suspend fun emit(fileState: FileRemoteRepository.FileState) {
            when (fileState) {
                is FileRemoteRepository.FileState.OnStartLoading -> {
                    collector.emit(SUVImageRepository.ImageEvent.StartImageLoading(wave))
                }
                is FileRemoteRepository.FileState.OnProgressLoading -> {
                    // The percent value is passed through unchanged, with no scaling or clamping
                    // here.
                    collector.emit(
                        SUVImageRepository.ImageEvent.LoadingProgress(
                            wave,
                            fileState.percent
                        )
                    )
                }
                is FileRemoteRepository.FileState.OnNonExist -> {
                    // OnNonExist carries no error of its own, so a bare IOException is reported
                    // through the same Error event as a failure.
                    collector.emit(
                        SUVImageRepository.ImageEvent.Error(
                            wave,
                            IOException()
                        )
                    )
                }
                is FileRemoteRepository.FileState.OnSuccess -> {
                    // The file from the success state becomes the event's payload.
                    collector.emit(
                        SUVImageRepository.ImageEvent.Success(
                            wave,
                            fileState.file
                        )
                    )
                }
                is FileRemoteRepository.FileState.OnError -> {
                    // The error carried by the state is forwarded as is.
                    collector.emit(
                        SUVImageRepository.ImageEvent.Error(
                            wave,
                            fileState.e
                        )
                    )
                }
            }
        }

    }
}
