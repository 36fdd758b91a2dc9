package app.quarano.common.ads2

import android.content.Context
import android.os.RemoteException
import com.google.android.gms.internal.ads.zzbey
import com.google.android.gms.internal.ads.zzbhy
import k.c.b.b.a.e
import k.c.b.b.a.k_2
import k.c.b.b.a.q_2
import k.c.b.b.a.x.b_2
import k.c.b.b.h.a.dm
import k.c.b.b.h.a.hm
import k.c.b.b.h.a.il
import k.c.b.b.h.a.ol
import k.c.b.b.h.a.vz
import k.c.b.b.h.a.x20
import k.c.b.b.h.a.ym
import k.c.b.b.h.a.yo
import k.c.b.b.h.a.zo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

class NativeAdFlowLambda(
    private val context: Context,
    private val adUnitId: String,
    private val adChoicesPlacement: Int,
    private val adCount: Int,
    private val adRequest: e,
) {
    /**
     * Loads native ads into the producer, then keeps it open until it is closed.
     */
    suspend operator fun invoke(flowCollector: ProducerScope<Pair<b_2?, k_2?>>) {
        // Filled in once the loader is built, for use by the loaded-ad listener
        val adLoaderRef = Ref.ObjectRef<k.c.b.b.a.d_2>()
        k.c.b.b.c.a.i(context, "context cannot be null")
        val client = hm.a.c
        val adLoader = dm(client, context, adUnitId, vz()).d(
            context,
            false
        ) as ym
        // Each setup step catches RemoteException on its own and only logs it, so one failed step
        // does not skip the later ones.
        try {
            adLoader.K2(x20(NativeAdLoadedListener(flowCollector, adLoaderRef)))
        } catch (e: RemoteException) {
            k.c.b.b.e.m.k.b_2.g4("Failed to add google native ad listener", e)
        }

        val builder = q_2.a()
        builder.a = true
        val mediationNetworkExtrasIncludedInConfig = q_2(builder)
        try {
            adLoader.V2(
                zzbhy(
                    4,
                    false,
                    -1,
                    false,
                    1,
                    zzbey(
                        mediationNetworkExtrasIncludedInConfig
                    ),
                    false,
                    adChoicesPlacement
                ),
            )
        } catch (e: RemoteException) {
            k.c.b.b.e.m.k.b_2.g4("Failed to specify native ad options", e)
        }

        try {
            adLoader.c1(il(NativeAdLoadCallback(flowCollector)))
        } catch (e: RemoteException) {
            k.c.b.b.e.m.k.b_2.g4("Failed to set AdListener.", e)
        }
        lateinit var adLoaderBuilder: k.c.b.b.a.d_2
        try {
            // If building fails, a fallback loader is built instead, so adLoaderBuilder is always
            // assigned.
            adLoaderBuilder = k.c.b.b.a.d_2(context, adLoader.b(), ol.a)
        } catch (e: RemoteException) {
            k.c.b.b.e.m.k.b_2.P3("Failed to build AdLoader.", e)
            adLoaderBuilder = k.c.b.b.a.d_2(context, yo(zo()), ol.a)
        }
        // Set before any load starts, so the loaded-ad listener can read it.
        adLoaderRef.element = adLoaderBuilder
        // A count of 1 uses the single-request path. Any other count asks for adCount ads in one
        // call.
        if (adCount == 1)
            adLoaderBuilder.a(adRequest)
        else {
            try {
                adLoaderBuilder.c.K3(
                    adLoaderBuilder.a_4.a(adLoaderBuilder.b, adRequest.a),
                    adCount
                )
            } catch (e: RemoteException) {
                k.c.b.b.e.m.k.b_2.P3("Failed to load ads.", e)
            }
        }

        // Suspends until the producer closes. Nothing needs releasing on close.
        flowCollector.awaitClose(NativeAdNoOpAction::invoke)
    }
    
    private class NativeAdLoadCallback(
        private val flow: ProducerScope<Pair<b_2?, k_2?>>
    ) : k.c.b.b.a.c() {
        /**
         * A failure is sent as (null, error). trySendBlocking may block this thread while the
         * channel is full.
         */
        override fun c(error: k_2) {
            flow.trySendBlocking(Pair(null, error))
        }
    }
    
    private object NativeAdNoOpAction {
        operator fun invoke() = Unit
    }
}
