package app.quarano.feature.flare.domain

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.quarano.xray.XRayRepository
import app.quarano.xray.ui.XRayPreferenceRepository
import app.update.UpdateChecker
import kotlinx.coroutines.flow.first
import org.koin.core.context.GlobalContext

/**
 * Run for an X-ray event alert: updates the X-ray feed and hands the latest flare on, which ends
 * in a notification when the flare is new.
 */
class NotificationXRayFlareWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val koin = GlobalContext.get()
        val repository = koin.get<XRayRepository>()
        if (repository.update(true) is UpdateChecker.UpdateResult.Failure) return Result.retry()
        koin.get<XRayPreferenceRepository>().alertIfNew(repository.getFlareFlow().first())
        return Result.success()
    }
}
