/*
 * Checks FileRemoteRepository against a Ktor client whose engine answers in memory. Any path
 * ending in missing.png gets a 404, every other path gets the bytes 1, 2, 3, and a counter records
 * each request. The tests cover download followed by reuse and a forced reload, a failed download,
 * and pruning of the oldest files in the folder.
 */
package app.file

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.quarano.feature.forecast.AppDownloadFile
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.engine.mock.respondError
import io.ktor.http.HttpStatusCode
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileRemoteRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private var requests = 0
    private val client = HttpClient(MockEngine) {
        engine {
            addHandler { request ->
                requests++
                if (request.url.encodedPath.endsWith("missing.png")) respondError(HttpStatusCode.NotFound)
                else respond(byteArrayOf(1, 2, 3))
            }
        }
    }
    /**
     * JUnit creates a new instance for each test, so the request counter starts at zero in every
     * test.
     */
    private val folder = File(context.cacheDir, "images").apply { mkdirs() }
    private val repository = FileRemoteRepository(context, folder.path, AppDownloadFile(client))

    @Test
    fun downloadsOnceThenServesFromTheFolder() = runBlocking {
        // A first call emits OnStartLoading, then OnSuccess with a file of that name inside the
        // folder.
        val first = repository.getFileOrDownload("sun.png", "https://images.test/sun.png", false).toList()
        assertEquals(FileRemoteRepository.FileState.OnStartLoading("sun.png"), first[0])
        val success = first[1] as FileRemoteRepository.FileState.OnSuccess
        assertEquals(File(folder, "sun.png"), success.file)
        assertEquals(listOf<Byte>(1, 2, 3), success.file.readBytes().toList())

        // The second call finds the file and emits only OnSuccess, so the request count stays at
        // one.
        val second = repository.getFileOrDownload("sun.png", "https://images.test/sun.png", false).toList()
        assertEquals(listOf(FileRemoteRepository.FileState.OnSuccess("sun.png", success.file)), second)
        assertEquals(1, requests)

        // Passing true forces a new download even though the file exists, so the count rises to
        // two.
        repository.getFileOrDownload("sun.png", "https://images.test/sun.png", true).toList()
        assertEquals(2, requests)
    }

    @Test
    fun failedDownloadEndsInOnErrorAndLeavesNoFile() = runBlocking {
        // The 404 ends the flow in OnError, and getFile then reports OnNonExist, so no partial
        // file remains.
        val states = repository.getFileOrDownload("missing.png", "https://images.test/missing.png", false).toList()
        assertTrue(states.last() is FileRemoteRepository.FileState.OnError)
        assertTrue(repository.getFile("missing.png").toList().single() is FileRemoteRepository.FileState.OnNonExist)
    }

    @Test
    fun deleteOldestKeepsTheNewest() = runBlocking {
        (1..4).forEach { File(folder, "f$it").apply { writeText("$it"); setLastModified(it * 100_000L) } }
        // Files f1 to f4 get modification times of 100000 to 400000 ms, so keeping two must leave
        // the newest pair, f3 and f4.
        repository.deleteOldest(2)
        assertEquals(setOf("f3", "f4"), folder.list()!!.toSet())
    }
}
