package app.quarano.common.ads2

import android.os.SystemClock
import k.c.b.b.a.k_2
import k.c.b.b.a.x.b_2

class NativeAdsPublisher(private val repository: NativeAdsRepository) {
    suspend operator fun invoke(result: Pair<b_2?, k_2?>) {
        // elapsedRealtime is monotonic and does not change with wall-clock adjustments.
        val adData = AdsNativeData(result.first, result.second, SystemClock.elapsedRealtime())
        repository.adsChannel.trySend(adData)
    }
}
