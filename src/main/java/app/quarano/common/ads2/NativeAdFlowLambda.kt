/*
 * Turns the callback-based ad loader into a coroutine producer. It builds a loader for the ad
 * unit, loads one or several native ads, and keeps the producer suspended until a callback closes
 * it. Loaded ads go through AdsLoadCallback, which gets the producer and the loader reference.
 * Failures are sent as (null, error) by the listener, which then closes the channel.
 */
package app.quarano.common.ads2

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

class NativeAdFlowLambda(
    private val context: Context,
    private val adUnitId: String,
    private val adChoicesPlacement: Int,
    private val adCount: Int,
    private val adRequest: AdRequest,
) {
    /**
     * Loads native ads into the producer, then keeps it open until the callbacks close it.
     */
    suspend operator fun invoke(flowCollector: ProducerScope<Pair<NativeAd?, LoadAdError?>>) {
        // Starts out empty and is filled only after build(), because the native-ad callback has to
        // be registered before the loader exists.
        val adLoaderRef = Ref.ObjectRef<AdLoader>()
        val adLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd(AdsLoadCallback(flowCollector, adLoaderRef))
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                    .setAdChoicesPlacement(adChoicesPlacement)
                    .build()
            )
            .withAdListener(NativeAdLoadCallback(flowCollector))
            .build()
        adLoaderRef.element = adLoader
        // A count of one uses loadAd, and any other count goes to loadAds with that count.
        if (adCount == 1)
            adLoader.loadAd(adRequest)
        else
            adLoader.loadAds(adRequest, adCount)
        // Suspends until the channel is closed. The no-op block means nothing is released on
        // close.
        flowCollector.awaitClose(NativeAdNoOpAction::invoke)
    }
    
    private class NativeAdLoadCallback(
        private val flow: ProducerScope<Pair<NativeAd?, LoadAdError?>>
    ) : AdListener() {
        /**
         * A failure is sent as (null, error) and ends the flow. trySendBlocking may block this
         * thread while the channel is full.
         */
        override fun onAdFailedToLoad(error: LoadAdError) {
            flow.trySendBlocking(Pair(null, error))
            flow.close()
        }
    }
    
    /**
     * Supplies the empty cleanup block that is passed to awaitClose.
     */
    private object NativeAdNoOpAction {
        operator fun invoke() = Unit
    }
}
