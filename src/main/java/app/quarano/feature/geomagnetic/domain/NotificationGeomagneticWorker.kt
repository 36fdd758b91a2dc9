package app.quarano.feature.geomagnetic.domain

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.geomagnetic.GeomagneticRepository
import app.update.UpdateChecker
import app.veltato.usecase.CompositeRepository
import kotlinx.coroutines.flow.first
import org.koin.core.context.GlobalContext

/**
 * Run for a geomagnetic storm alert: updates the Kp index feed and hands its newest sample on,
 * which ends in a notification when the storm level is new.
 */
class NotificationGeomagneticWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val koin = GlobalContext.get()
        val repository = koin.get<GeomagneticRepository>()
        if (repository.update(true) is UpdateChecker.UpdateResult.Failure) return Result.retry()
        koin.get<CompositeRepository>().alertIfNew(repository.observeState().first().last())
        return Result.success()
    }
}
