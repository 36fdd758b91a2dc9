/*
 * Builds a flow of image download states: it first emits whatever file the stored creation key
 * points to, then computes the start of the current twelve-hour period and, unless that cached
 * file already matches it, fetches or downloads the image under that period's key, mapping
 * repository states to download states.
 */
package app.quarano.home.cache

import app.file.FileRemoteRepository.FileState
import app.quarano.home.cache.ImageCache.DownloadState
import java.io.IOException
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

fun ImageCache.getImage(forceRefresh: Boolean) = flow<DownloadState> {
    // Zero means no key has been saved yet; saved keys are epoch seconds.
    val date: Long = preferences.getLong("weather.pref.home.image.created.date", 0L)

    val beforeFile = if (date != 0L) {
        fileRemoteRepository.getFile(date.toString()).first().also { fileState ->
            if (fileState is FileState.OnSuccess) {
                emit(DownloadState.Success(fileState.file))
            } else {
                emit(DownloadState.Error(IOException()))
            }
        }
    } else {
        // Collectors always get a first state, so an error is emitted when nothing is cached.
        emit(DownloadState.Error(IOException()))
        null
    }

    val currentTimeWithoutNanos = ZonedDateTime.now().withMinute(0).withSecond(0).withNano(0)

    // Round down to the start of the current 12-hour period
    val time = currentTimeWithoutNanos
        .withHour(currentTimeWithoutNanos.hour / 12 * 12)
        .toEpochSecond()

    // Example: at 15:40 the key is 12:00 today; if the saved key equals it and the file loaded, no
    // download runs.
    if (beforeFile is FileState.OnSuccess && time == date) {
        return@flow
    }

    fileRemoteRepository.getFileOrDownload(
        time.toString(),
        "https://storage.googleapis.com/YOUR_BUCKET/gsfc/sdo/latest_2048_0131.jpg",
        forceRefresh
    ).collect { file ->
        when (file) {
            is FileState.OnStartLoading -> emit(DownloadState.Loading())
            is FileState.OnProgressLoading -> emit(DownloadState.LoadingProgress(file.percent))
            is FileState.OnError -> emit(DownloadState.Error(file.e))
            is FileState.OnNonExist -> emit(DownloadState.Error(IOException()))
            is FileState.OnSuccess -> {
                // The key is saved only on success, so a failed download leaves the older image as
                // the first emission next time.
                preferences.edit().putLong("weather.pref.home.image.created.date", time).apply()

                emit(DownloadState.Success(file.file))
            }
        }
    }
}
