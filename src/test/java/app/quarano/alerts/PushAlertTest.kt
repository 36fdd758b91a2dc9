/*
 * Covers the alert path in two steps. When AppMessagingService receives a topic message, it must
 * enqueue unique work named after the topic and tagged with the worker's class.
 * NotificationGeomagneticWorker, run directly against served Kp data, must succeed and post one
 * notification that opens MainActivity. Koin is stopped after each test.
 */
package app.quarano.alerts

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import app.quarano.AppHost
import app.quarano.AppMessagingService
import app.quarano.MainActivity
import app.quarano.feature.geomagnetic.domain.NotificationGeomagneticWorker
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A topic message enqueues its worker; the worker updates the feed and a new level notifies. */
@RunWith(RobolectricTestRunner::class)
class PushAlertTest {
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun tearDown() = stopKoin()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aTopicMessageEnqueuesItsWorker() {
        // The message names the topic and carries an empty data map.
        Robolectric.buildService(AppMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage("/topics/alert-v3-geomagnetic-storm", emptyMap()))
        // Calling single() also asserts that exactly one work entry exists under the topic's
        // unique name.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("alert-v3-geomagnetic-storm").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertEquals(setOf(NotificationGeomagneticWorker::class.java.name), work.tags)
    }

    @Test
    fun theWorkerEndsANewStormLevelInANotificationOpeningTheApp() {
        // Two Kp samples 180 seconds apart, since keys are epoch seconds divided by ten; the
        // newest value, 7.3, is expected to produce a G3 notification.
        File(folder.root, "kp-index.json").writeText("""{"170000000": 2.0, "170000018": 7.3}""")
        AppHost.serveFeeds(folder.root).use {
            val work = WorkManager.getInstance(app) as WorkManagerImpl
            // The WorkerParameters are built by hand from the WorkManager instance's executors,
            // worker factory, database and processor, so doWork can run directly under runBlocking
            // without being scheduled.
            val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1,
                work.configuration.executor, work.workTaskExecutor, work.configuration.workerFactory,
                WorkProgressUpdater(work.workDatabase, work.workTaskExecutor),
                WorkForegroundUpdater(work.workDatabase, work.processor, work.workTaskExecutor))
            val result = runBlocking { NotificationGeomagneticWorker(app, params).doWork() }
            assertEquals(ListenableWorker.Result.success(), result)
            // Calling single() requires exactly one posted notification.
            val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
            assertEquals("Geomagnetic storm G3", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
            // savedIntent returns the Intent wrapped in the notification's PendingIntent.
            val intent = shadowOf(notification.contentIntent).savedIntent
            assertEquals(MainActivity::class.java.name, intent.component?.className)
            assertEquals("QuaraNo.notification.intent.geomagnetic", intent.action)
        }
    }
}
