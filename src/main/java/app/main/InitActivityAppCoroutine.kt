/*
 * Suspending entry point that only subscribes the app's messaging service to its topic.
 */
package app.main

import app.quarano.AppMessagingService

suspend fun initActivityApp() {
    AppMessagingService.subscribeToTopic()
}
