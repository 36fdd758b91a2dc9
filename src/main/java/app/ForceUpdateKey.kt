package app

/**
 * The cache-busting value sent with a forced refresh, so that no cache answers it.
 */
fun forceUpdateKey(): String = System.currentTimeMillis().toString()
