package app.quarano

import android.os.Looper
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import java.io.File
import java.time.Duration
import net.telsavo.quarano.library.data.QuaraNoApi2
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import standin.dataserver.FeedServer

/** Runs the app against the stand-ins: the data server and the image hosts. */
object AppHost {
    /** Starts the stand-in data server on the folder's feed documents and points the app at it. */
    fun serveFeeds(folder: File): FeedServer = FeedServer(folder).also { QuaraNoApi2.baseUrl = it.url() }

    /** Swaps the app's HttpClient engine for one answering the image hosts from stubs/images. */
    fun answerImages(requests: MutableList<String> = mutableListOf()) = loadKoinModules(module(override = true) {
        single {
            HttpClient(MockEngine) {
                engine {
                    addHandler { request ->
                        requests += request.url.toString()
                        val image = if ("ovation" in request.url.encodedPath) "ovation.png" else "sun.png"
                        respond(File("stubs/images/$image").readBytes())
                    }
                }
            }
        }
    })

    /** Lets the main looper run until the condition holds or the time is up. */
    fun settle(millis: Long = 5000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
