package j.r;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Shrunk name of a merged static facade over the app's extension functions (billing, ads, the
 * loading icon): each member hands on to the function it stands for.
 */
public final class a {
    /** billing.ktx.isOk */
    public static boolean y(BillingResult result) {
        return billing.ktx.BillingExtensionKt.isOk(result);
    }

    /** billing.ktx.queryPurchases */
    public static Object C(Object billingClient, Continuation<? super List<?>> continuation) {
        return billing.ktx.BillingExtensionKt.queryPurchases((BillingClient) billingClient, continuation);
    }

    /** billing.ktx.querySkuDetails */
    @SuppressWarnings("unchecked")
    public static Object E(Object billingClient, Object type, Object skus, Continuation<? super List<?>> continuation) {
        return billing.ktx.BillingExtensionKt.querySkuDetails((BillingClient) billingClient, (String) type, (List<String>) skus, continuation);
    }

    /**
     * AppAdsExtenstionKt.doCompeteEnterAnimation: the detail screens' entry once their cards are in,
     * which is AdsHelperLifecycle's showAd now.
     */
    public static Object m(Object helper, Object stub, Object animate, Continuation<?> continuation) {
        app.quarano.common.ads.AdsHelperLifecycleKt.showAd((app.quarano.common.ads.AdsHelperLifecycle) helper,
                (android.view.ViewStub) stub, (Boolean) animate);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The app's helper that starts the detail frame's loading icon (its own name is not in the
     * tree): the icon is an animated vector, an Animatable, and starting it is all the helper does.
     */
    public static void a(android.graphics.drawable.Drawable drawable) {
        if (drawable instanceof android.graphics.drawable.Animatable) {
            ((android.graphics.drawable.Animatable) drawable).start();
        }
    }
}
