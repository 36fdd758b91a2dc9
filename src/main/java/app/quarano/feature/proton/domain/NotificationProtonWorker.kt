package app.quarano.feature.proton.domain

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.radiation.ProtonRepository
import app.radiation.data.LocalStore
import app.update.UpdateChecker
import kotlinx.coroutines.flow.first
import org.koin.core.context.GlobalContext

/**
 * Run for a radiation storm alert: updates the proton flux feed and hands its newest sample on,
 * which ends in a notification when the storm level is new.
 */
class NotificationProtonWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val koin = GlobalContext.get()
        val repository = koin.get<ProtonRepository>()
        if (repository.update(true) is UpdateChecker.UpdateResult.Failure) return Result.retry()
        koin.get<LocalStore>().alertIfNew(repository.observeState().first().last())
        return Result.success()
    }
}
