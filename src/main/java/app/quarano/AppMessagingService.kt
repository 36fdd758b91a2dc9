/*
 * Receives Firebase Cloud Messaging pushes and turns each message from a known alert topic into a
 * background notification job. onMessageReceived matches the sender against three topic paths and
 * enqueues a one-time WorkManager request for the matching worker. The companion's
 * subscribeToTopic subscribes to the same three topics, so those names and the "/topics/" paths
 * here must stay in step.
 */
package app.quarano

import app.quarano.feature.flare.domain.NotificationXRayFlareWorker
import app.quarano.feature.geomagnetic.domain.NotificationGeomagneticWorker
import app.quarano.feature.proton.domain.NotificationProtonWorker

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy.KEEP
import androidx.work.NetworkType.CONNECTED
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber

class AppMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        // The token itself is not written to the log
        Timber.d("FCM token refreshed")
    }
    override fun onMessageReceived(message: RemoteMessage) {
        // Shared by all three branches, so queued work waits until the device has a network
        // connection.
        val networkType = CONNECTED
        Timber.d(message.from.toString())
        // A topic message gives the topic path as its sender, such as
        // "/topics/alert-v3-x-ray-event" after subscribing to "alert-v3-x-ray-event". With no else
        // branch, other senders are only logged.
        when (message.from) {
            "/topics/alert-v3-geomagnetic-storm" -> {
                Timber.d("alert-v3-geomagnetic-storm")
                Timber.d(message.data.toString())
                val workManager = WorkManager.getInstance(this)
                val myWorkRequest: OneTimeWorkRequest =
                    OneTimeWorkRequestBuilder<NotificationGeomagneticWorker>()
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(networkType)
                                .build()
                        ).build()
                // With KEEP, a push that arrives while a job of this name is still pending or
                // running is dropped, so a burst of alerts of one kind gives one worker run.
                workManager.enqueueUniqueWork("alert-v3-geomagnetic-storm", KEEP, myWorkRequest)
            }

            "/topics/alert-v3-radiation-storm" -> {
                Timber.d("alert-v3-radiation-storm")
                val workManager = WorkManager.getInstance(this)
                val myWorkRequest: OneTimeWorkRequest =
                    OneTimeWorkRequestBuilder<NotificationProtonWorker>()
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(networkType)
                                .build()
                        ).build()
                workManager.enqueueUniqueWork("alert-v3-radiation-storm", KEEP, myWorkRequest)
            }

            "/topics/alert-v3-x-ray-event" -> {
                Timber.d("alert-v3-x-ray-event")
                val workManager = WorkManager.getInstance(this)
                val myWorkRequest: OneTimeWorkRequest =
                    OneTimeWorkRequestBuilder<NotificationXRayFlareWorker>()
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(networkType)
                                .build()
                        ).build()
                workManager.enqueueUniqueWork("alert-v3-x-ray-event", KEEP, myWorkRequest)
            }
        }
    }

    companion object {

        /**
         * Subscriptions run one after another on the IO dispatcher. The first failure ends the
         * block, leaves the later topics unsubscribed and is returned as a failed Result instead
         * of being thrown.
         */
        suspend fun subscribeToTopic(): Result<Unit> = withContext(Dispatchers.IO) {
            runCatching {
                with(FirebaseMessaging.getInstance()) {
                    subscribeToTopic("alert-v3-geomagnetic-storm").await()
                    // Checked between awaits so that a cancelled caller does not start the
                    // remaining subscriptions.
                    if (isActive) subscribeToTopic("alert-v3-radiation-storm").await()
                    if (isActive) subscribeToTopic("alert-v3-x-ray-event").await()
                }
            }
        }

    }
}
