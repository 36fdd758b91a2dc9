/*
 * Starts the billing purchase flow for one SKU through the fragment's view model, using the
 * activity held by a weak reference.
 */
package app.billing.ui

import androidx.fragment.app.FragmentActivity
import app.quarano.feature.billing.ui.BillingFragment
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import java.lang.ref.WeakReference

suspend fun PurchaseFlowCoroutine(
  viewRef: WeakReference<FragmentActivity>,
  fragment: BillingFragment,
  skuDetails: SkuDetails
) {
  val activity = viewRef.get()
  // If the activity has already been collected, the screen is gone, so nothing is launched.
  if (activity != null) {
    fragment.viewModel.launchBillingFlow(activity, BillingFlowParams.newBuilder()
      .setSkuDetails(skuDetails)
      .build())
  }
}
