package app.quarano.common.ads2

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NativeAdsRepository(
    private val applicationContext: Context,
    scope: CoroutineScope,
    private val unitId: String,
    private val adCount: Int,
) {
    private val adRequest = AdRequest.Builder().build()
    /**
     * Rendezvous channel: send suspends until the refresh loop takes the request.
     */
    internal val refreshChannel = Channel<Unit>()
    /**
     * Unlimited, so the publisher's trySend never fails for lack of space.
     */
    internal val adsChannel = Channel<AdsNativeData>(Channel.UNLIMITED)
    
    init {
        val job = scope.launch { 
            refreshChannel.consumeEach {
                val flow = callbackFlow<Pair<NativeAd?, LoadAdError?>> {
                    NativeAdFlowLambda(
                        applicationContext,
                        unitId,
                        3,
                        adCount,
                        adRequest
                    ).invoke(this)
                }
                // Launched in the refresh loop's scope, so each refresh starts a collection that
                // runs alongside earlier ones until its loader has delivered its ads.
                flow.onEach { NativeAdsPublisher(this@NativeAdsRepository)(it) }.launchIn(this)
            }
        }
        // Destroys every ad still waiting in the channel once loading stops
        job.invokeOnCompletion {
            // Closed first, so getNativeAds stops sending refresh requests.
            refreshChannel.close()
            while (true) {
                val result = adsChannel.tryReceive().getOrNull()
                if (result != null) {
                    result.ad?.destroy()
                } else {
                    break
                }
            }
        }
    }
    
    // Requests a new load when no ad is waiting, then suspends until the next one arrives
    suspend fun getNativeAds(): AdsNativeData {
        if (!refreshChannel.isClosedForSend && adsChannel.isEmpty)
            refreshChannel.send(Unit)
        
        return adsChannel.receive()
    }
}
