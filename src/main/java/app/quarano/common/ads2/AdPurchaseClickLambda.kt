/*
 * Starts a purchase flow for one SKU from a click, using the billing view model held by the ads
 * helper. It uses the activity only while the weak reference still holds it.
 */
package app.quarano.common.ads2

import app.quarano.common.ads.AdsHelperLifecycle
import com.android.billingclient.api.SkuDetails
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingFlowParams
import java.lang.ref.WeakReference

class AdPurchaseClickLambda(
    private val activityRef: WeakReference<FragmentActivity>,
    private val helper: AdsHelperLifecycle,
    private val skuDetails: SkuDetails,
) {
    suspend operator fun invoke() {
        // Returns without doing anything once the activity has been collected, so no purchase flow
        // starts after the screen is gone.
        val activity = activityRef.get() ?: return
        
        val viewModel = helper.billingViewModel.value
        val builder = BillingFlowParams.newBuilder()
        val list = ArrayList<SkuDetails>()
        list.add(skuDetails)
        // The list holds exactly the one SKU added above, so single() returns it without throwing.
        builder.setSkuDetails(list.single())
        val flowParams = builder.build()
        viewModel.launchBillingFlow(activity, flowParams)
    }
}
