/*
 * Downloads a URL into a new file in the app's cache and reports progress as a cold flow of
 * loading states. Each collection emits an initial state. It then emits either a completion state
 * holding the written file or an error state carrying the caught exception.
 */
package app.quarano.feature.forecast

import android.content.Context
import android.os.Environment
import app.file.FileLoader
import app.file.FileLoadingState
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.copyTo
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AppDownloadFile(private val client: HttpClient) : FileLoader {
    override fun load(context: Context, url: String): Flow<FileLoadingState> = flow {
        try {
            emit(FileLoadingState.Initial.INSTANCE)
            // A random UUID as the name keeps separate downloads from writing over each other's
            // files.
            val tmpFileName = UUID.randomUUID().toString()
            // Prefer the external cache when it is mounted; fall back to the internal cache otherwise or on failure.
            val cache: File = runCatching {
                (if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    context.externalCacheDir
                } else {
                    context.cacheDir
                }) ?: context.cacheDir
            }.getOrElse { context.cacheDir }
            val channel: ByteReadChannel = client.get(url)
            val file = File(cache, tmpFileName)
            file.outputStream().use { out -> channel.copyTo(out) }
            emit(FileLoadingState.OnComplete(file))
        } catch (e: Exception) {
            // Cancellation is rethrown so the collecting coroutine stops instead of receiving an
            // error state.
            if (e is kotlinx.coroutines.CancellationException) throw e
            emit(FileLoadingState.OnErrorLoading(e))
        }
    }
}
