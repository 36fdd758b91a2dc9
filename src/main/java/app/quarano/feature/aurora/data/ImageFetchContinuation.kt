package app.quarano.feature.aurora.data

import app.file.FileRemoteRepository.FileState
import app.quarano.feature.aurora.data.AuroraImageRepository.ImageLoadState
import java.io.IOException
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

fun AuroraImageRepository.getImage(hemisphere: Hemisphere, forceRefresh: Boolean): Flow<ImageLoadState> = flow {
    val prevKey = preferences.getString("app.aurora.key.${hemisphere.name}", null)
    val prev = if (prevKey == null) {
        // No stored key means no cached image. A failure is emitted, but the download below still
        // runs.
        emit(ImageLoadState.Failure(IOException()))
        null
    } else {
        fileRemoteRepository.getFileFlow(prevKey)
            .first()
            .also { state ->
                if (state is FileState.Success) {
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
    // Minute 37 rounds down to 35, so every call in the same five-minute window builds the same
    // key.
    val key = "${hemisphere.name}$time"

    // Skips the download when the cached file is from the current window, unless a refresh is
    // forced.
    if (prev is FileState.Success && key == prevKey && !forceRefresh) {
        return@flow
    }

    val url = when (hemisphere) {
        Hemisphere.North -> "https://services.swpc.noaa.gov/images/animations/ovation/north/latest.jpg"
        Hemisphere.South -> "https://services.swpc.noaa.gov/images/animations/ovation/south/latest.jpg"
    }

    // Appending the key as a query gives each window a distinct URL.
    fileRemoteRepository
        .getFileOrDownload(key, "$url?$key", forceRefresh)
        .collect { state ->
            when (state) {
                is FileState.StartLoading -> emit(ImageLoadState.Empty)
                is FileState.ProgressLoading -> emit(ImageLoadState.Progress(state.percent))
                is FileState.Failure -> emit(ImageLoadState.Failure(state.error))
                is FileState.NonExistent -> emit(ImageLoadState.Failure(IOException()))
                is FileState.Success -> {
                    // The key is saved only on success, so a failed download leaves the previous
                    // file as the cached one.
                    preferences.edit()
                        .putString("app.aurora.key.${hemisphere.name}", key)
                        .apply()
                    emit(ImageLoadState.Loaded(state.file))
                }
            }
        }
}
