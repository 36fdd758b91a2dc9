/*
 * Drives the billing plans screen from the view model's state flow, collected only while the view
 * is at least started. Each emission is logged, then either a loading spinner or the plan layout
 * is shown, depending on whether the billing state and SKU details are both known. For a Standard
 * user, or a Premium one whose serverSide value is false, the buy buttons get their prices and
 * click listeners once and the purchases layout is hidden; otherwise it is shown.
 */
package app.quarano.feature.billing.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.billing.ui.BillingClickListener
import app.logging.LogRouter
import app.quarano.R
import app.quarano.databinding.FragmentBillingBinding
import app.quarano.feature.billing.data.BillingState
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlinx.coroutines.flow.collect
import net.telsavo.extension.gone
import net.telsavo.extension.show
import net.telsavo.extension.viewBinding
import java.lang.ref.WeakReference

class BillingFragment : Fragment(R.layout.fragment_billing) {

  private val binding by viewBinding(FragmentBillingBinding::bind)

  /**
   * Resolved from Koin on first access; the unsynchronized lazy relies on being read from one
   * thread, as the collector below does.
   */
  val viewModel: BillingViewModel by lazy(LazyThreadSafetyMode.NONE) {
    getViewModel(qualifier = null, clazz = BillingViewModel::class, parameters = null)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.state.collect {
        LogRouter.rootTree.info(it.toString())
        // Both conditions must hold, so a Standard state with a null skuMap still shows the
        // spinner.
        val isSkuLoaded = it.billingState != BillingState.Unknown && it.skuMap != null

        if (isSkuLoaded) {
          // Fade the plan layout in once the state and SKU details are known
          if (binding.billingPlanLayout.visibility != View.VISIBLE) {
            binding.billingPlanLayout.show()
            // Alpha is reset after showing so the fade always starts from transparent.
            binding.billingPlanLayout.alpha = 0f
            binding.loadingProgressBar.hide()
            binding.billingPlanLayout.animate().alpha(1f).start()
          }
          if (it.billingState == BillingState.Standard ||
            it.billingState is BillingState.Premium &&
            it.billingState.serverSide?.value == false
          ) {
            val skuMap = it.skuMap!!
            val actionBinding = binding
            // Binding happens only while the button has no listener, so later emissions don't
            // rebuild it; the subscription button is bound only in that same pass.
            if (!actionBinding.oneTimeBuyButton.hasOnClickListeners()) {
              // getValue throws if the key is absent, so skuMap must hold both SKU ids.
              val fullAccessSkuDetails = skuMap.getValue("full_access")
              actionBinding.oneTimeBuyButton.text = fullAccessSkuDetails.price
              actionBinding.oneTimeBuyButton.setOnClickListener(
                BillingClickListener(
                  this@BillingFragment, WeakReference(requireActivity()), fullAccessSkuDetails
                )
              )
              if (!actionBinding.subscriptionButton.hasOnClickListeners()) {
                val subscribeSkuDetails = skuMap.getValue("subscribe_three_months")
                actionBinding.subscriptionButton.text = subscribeSkuDetails.price
                actionBinding.subscriptionButton.setOnClickListener(
                  BillingClickListener(
                    this@BillingFragment, WeakReference(requireActivity()), subscribeSkuDetails
                  )
                )
              }
            }
            binding.purchasesLayout.gone()
          } else {
            binding.purchasesLayout.show()
          }
        } else {
          // Because the plan layout is hidden again here, a later loaded state passes the
          // visibility check above and replays the fade-in.
          if (binding.billingPlanLayout.visibility != View.GONE) {
            binding.billingPlanLayout.gone()
            binding.loadingProgressBar.show()
          }
        }
      }
    }
  }
}
