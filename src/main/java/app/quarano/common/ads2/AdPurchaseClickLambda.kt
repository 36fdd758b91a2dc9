package app.quarano.common.ads2

import app.quarano.common.ads.AdsHelperLifecycle
import com.android.billingclient.api.SkuDetails
import j.l.b.m_2
import java.lang.ref.WeakReference
import k.a.a.a.f_2

class AdPurchaseClickLambda(
    private val activityRef: WeakReference<m_2>,
    private val helper: AdsHelperLifecycle,
    private val skuDetails: SkuDetails,
) {
    suspend operator fun invoke() {
        // The activity is held weakly. Once it is collected, the click is ignored.
        val activity = activityRef.get() ?: return
        
        val viewModel = helper.billingViewModel.value
        val builder = f_2.a()
        // The flow params carry exactly this one SKU.
        val list = ArrayList<SkuDetails>()
        list.add(skuDetails)
        builder.a = list
        val flowParams = builder.a()
        viewModel.launchBillingFlow(activity, flowParams)
    }
}
