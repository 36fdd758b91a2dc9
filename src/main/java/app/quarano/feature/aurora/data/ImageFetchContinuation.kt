/*
 * Emits image load states for one hemisphere's aurora image. It first emits the file that the
 * previously stored key points to, or a Failure. It then builds a five-minute cache key and
 * downloads under it, unless that key already loaded successfully and no refresh is forced. Each
 * file state is translated into an image state, and the key is stored on success.
 */
package app.quarano.feature.aurora.data

import app.file.FileRemoteRepository.FileState
import app.quarano.feature.aurora.data.ImageRepository.ImageLoadState
import java.io.IOException
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

fun ImageRepository.fetchImage(hemisphere: Hemisphere, forceRefresh: Boolean): Flow<ImageLoadState> = flow {
    val prevKey = preferences.getString("app.aurora.key.${hemisphere.name}", null)
    val prev = if (prevKey == null) {
        // With no stored key, a Failure is emitted first, yet the download below still runs.
        emit(ImageLoadState.Failure(IOException()))
        null
    } else {
        fileRemoteRepository.getFile(prevKey)
            .first()
            .also { state ->
                if (state is FileState.OnSuccess) {
                    emit(ImageLoadState.Loaded(state.file))
                } else {
                    emit(ImageLoadState.Failure(IOException()))
                }
            }
    }
    // Cache key: hemisphere name plus the current time rounded down to five minutes
    val time = LocalDateTime.now().withSecond(0).let { t ->
        t.withMinute((t.minute / 5) * 5).withNano(0)
    }
    // For example, a call at 14:37:42 keeps minute 35, so every call from 14:35 to 14:39 shares
    // one key.
    val key = "${hemisphere.name}$time"

    // The stored file loaded, its key matches this window, and no refresh is forced, so the
    // earlier Loaded emission is the flow's only result.
    if (prev is FileState.OnSuccess && key == prevKey && !forceRefresh) {
        return@flow
    }

    val url = when (hemisphere) {
        Hemisphere.Northern -> "https://services.swpc.noaa.gov/images/animations/ovation/north/latest.jpg"
        Hemisphere.Southern -> "https://services.swpc.noaa.gov/images/animations/ovation/south/latest.jpg"
    }

    // The key is also appended as a query string, so each five-minute window requests a distinct
    // URL.
    fileRemoteRepository
        .getFileOrDownload(key, "$url?$key", forceRefresh)
        .collect { state ->
            when (state) {
                is FileState.OnStartLoading -> emit(ImageLoadState.Empty.INSTANCE)
                is FileState.OnProgressLoading -> emit(ImageLoadState.Progress(state.percent))
                is FileState.OnError -> emit(ImageLoadState.Failure(state.e))
                is FileState.OnNonExist -> emit(ImageLoadState.Failure(IOException()))
                is FileState.OnSuccess -> {
                    // The key is saved only on success, so a failed download leaves the old key in
                    // place for the next call.
                    preferences.edit()
                        .putString("app.aurora.key.${hemisphere.name}", key)
                        .apply()
                    emit(ImageLoadState.Loaded(state.file))
                }
            }
        }
}
