package app.main

/**
 * Only step is the topic subscription; whatever it throws reaches the caller.
 */
suspend fun initActivityApp() {
    AppMessagingService.subscribeToTopic()
}
