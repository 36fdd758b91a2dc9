package app.update

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Remembers under [key] when a feed was last updated (epoch seconds), so that it is fetched again
 * only once its interval has passed.
 */
class UpdateChecker(val prefs: SharedPreferences, val key: String) {

    fun lastCheckedAt(): Long? = if (prefs.contains(key)) prefs.getLong(key, 0L) else null

    /** True when [seconds] or more have passed since the last update, or there was none. */
    fun isUpdateNeeded(seconds: Long): Boolean {
        val last = lastCheckedAt() ?: return true
        return now() - last >= seconds
    }

    fun markUpdated() {
        prefs.edit { putLong(key, now()) }
    }

    private fun now() = System.currentTimeMillis() / 1000L

    sealed class UpdateResult {
        object UpToDate : UpdateResult()
        data class Success(val data: Any?) : UpdateResult()
        data class Failure(val throwable: Throwable) : UpdateResult()
    }
}
