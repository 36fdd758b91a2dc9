/*
 * Stamps each load result with the elapsed time since boot and queues it on the repository's ads
 * channel without suspending.
 */
package app.quarano.common.ads2

import android.os.SystemClock
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdsPublisher(private val repository: NativeAdsRepository) {
    suspend operator fun invoke(result: Pair<NativeAd?, LoadAdError?>) {
        val adData = AdsNativeData(result.first, result.second, SystemClock.elapsedRealtime())
        repository.adsChannel.trySend(adData)
    }
}
