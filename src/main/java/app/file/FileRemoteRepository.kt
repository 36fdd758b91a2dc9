/*
 * Serves files cached in a local directory and fetches missing ones through a FileLoader,
 * reporting each step as a FileState flow. getFileOrDownload checks the cache through getFile
 * unless a download is forced. Otherwise flowOnDownload wraps the loader's flow, and
 * FlowDownloadCollector maps each FileLoadingState to a FileState, copying a finished download
 * into the cache under the requested name. deleteOldest trims that same directory.
 */
package app.file

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class FileRemoteRepository(
    private val context: Context,
    val pathname: String,
    private val downloadFile: FileLoader,
) {

    fun getFile(fileName: String): Flow<FileState> {
        // The existence check runs on each collection, not when the flow is built.
        return flow {
            val fileOnLocal = File(pathname, fileName)
            if (!fileOnLocal.exists()) {
                emit(FileState.OnNonExist(fileName))
            } else {
                emit(FileState.OnSuccess(fileName, fileOnLocal))
            }
        }
    }

    suspend fun getFileOrDownload(
        fileName: String,
        url: String,
        forceDownload: Boolean,
    ): Flow<FileState> = if (!forceDownload) {
        val stateFlow = getFile(fileName)
        // getFile emits exactly one state, so first() reads the cache check and stops.
        val firstState = stateFlow.first()
        if (firstState is FileState.OnSuccess) {
            flow {
                emit(firstState)
            }
        } else {
            flowOnDownload(fileName, url)
        }
    } else {
        flowOnDownload(fileName, url)
    }

    private suspend fun flowOnDownload(fileName: String, url: String): Flow<FileState> {
        // The download flow is requested right away; only its collection is deferred.
        val loadingFlow = downloadFile.load(context, url)
        return flow {
            loadingFlow
                .collect(FlowDownloadCollector(this, this@FileRemoteRepository, fileName))
        }
    }

    suspend fun deleteOldest(keepCount: Int) {
        withContext(Dispatchers.IO) {
            runCatching {
                // listFiles gives null for a missing or unreadable directory, which ends the block
                // with nothing deleted.
                val files = File(pathname).listFiles() ?: return@runCatching

                // Files after the first keepCount in comparator order are deleted, so zero removes
                // all of them.
                files.sortedWith(NewestFirstComparator()).asSequence()
                    .drop(keepCount)
                    .forEach {
                        // Each file's delete is wrapped on its own so one failure does not stop
                        // the rest.
                        runCatching {
                            it.delete()
                        }
                    }
            }
        }
    }

    /**
     * Runs inside the collection of the flow built in flowOnDownload and emits straight into its
     * collector.
     */
    private class FlowDownloadCollector(
        private val collector: FlowCollector<FileState>,
        private val repository: FileRemoteRepository,
        private val fileName: String,
    ) : FlowCollector<FileLoadingState> {
        override suspend fun emit(value: FileLoadingState) {
            when (value) {
                is FileLoadingState.OnComplete -> {
                    val file =
                        File(repository.pathname, fileName)
                    runCatching {
                        // If the copy throws, OnError is emitted and the downloaded file is not
                        // deleted.
                        value.file.copyTo(file, overwrite = true)
                        try {
                            // A throwing delete is tried once more, silently, so OnSuccess still
                            // follows a successful copy.
                            value.file.delete()
                        } catch (e: Exception) {
                            runCatching {
                                value.file.delete()
                            }
                        }
                    }.onSuccess {
                        collector.emit(FileState.OnSuccess(fileName, file))
                    }.onFailure {
                        collector.emit(FileState.OnError(fileName, it))
                    }
                }

                is FileLoadingState.OnErrorLoading
                    -> collector.emit(FileState.OnError(fileName, value.error))

                is FileLoadingState.OnProgressLoading
                    -> collector.emit(FileState.OnProgressLoading(fileName, 0))

                FileLoadingState.Initial.INSTANCE -> collector.emit(FileState.OnStartLoading(fileName))
            }
        }
    }

    /**
     * Each subclass carries the requested file name as key.
     */
    sealed class FileState(key: String) {
        data class OnNonExist(
            val key: String,
        ) : FileState(key)

        data class OnStartLoading(
            val key: String,
        ) : FileState(key)

        data class OnProgressLoading(
            val key: String,
            val percent: Int,
        ) : FileState(key)

        data class OnSuccess(
            val key: String,
            val file: File,
        ) : FileState(key)

        data class OnError(
            val key: String,
            val e: Throwable,
        ) : FileState(key)
    }
}
