package app.quarano.common.ads2;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Sends each loaded native ad into the flow, as (ad, null), and closes the flow once the loader
 * (held in kotlinType) has delivered its last ad.
 */
public final class AdsLoadCallback implements NativeAd.OnNativeAdLoadedListener {

    public final ProducerScope flow;
    public final Ref.ObjectRef kotlinType;

    public AdsLoadCallback(ProducerScope flow, Ref.ObjectRef kotlinType) {
        this.flow = flow;
        this.kotlinType = kotlinType;
    }


    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        try {
            kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(flow, new kotlin.Pair<>(ad, null));
        } catch (InterruptedException e) {
            throw new java.util.concurrent.CancellationException(e.toString());
        }
        if (!((AdLoader) kotlinType.element).isLoading()) flow.close(null);
    }
}
