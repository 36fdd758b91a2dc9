/*
 * Drives the billing screen and the native ad card in MainActivity under Robolectric, with
 * BillingClient and AdLoader reading purchases and ad inventory from static state that the tests
 * set. openBilling navigates to the billing destination and returns the fragment shown there.
 * showAdCard adds a fragment holding the ad layout and waits until the card's visibility changes.
 */
package app.quarano.feature.billing

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.billing.domain.BillingUseCase
import app.quarano.MainActivity
import app.quarano.AppHost
import app.quarano.R
import app.quarano.common.ads.AdsHelperLifecycle
import app.quarano.databinding.NativeAdBinding
import app.quarano.feature.billing.data.BillingState
import app.quarano.feature.billing.ui.BillingFragment
import app.quarano.feature.billing.ui.BillingViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The plans and purchases through the store stand-in, and the native ad card. */
@RunWith(RobolectricTestRunner::class)
class BillingAndAdsTest {
    @After
    fun tearDown() {
        // Purchases and the inventory file are shared statics, so without this reset a purchase or
        // a no-fill setting would carry into the next test.
        BillingClient.clearPurchases()
        AdLoader.inventory = "inventory.properties"
        stopKoin()
    }

    private fun openBilling(): BillingFragment {
        AppHost.answerImages()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(R.id.navigation_billing)
        AppHost.settle(300)
        // After navigation, the nav host's primary navigation fragment is the destination being
        // shown.
        return navHost.childFragmentManager.primaryNavigationFragment as BillingFragment
    }

    @Test
    fun withoutPurchaseTheStateIsStandardAndBothPricesShow() {
        val fragment = openBilling()
        val view = fragment.requireView()
        // Prices arrive asynchronously, so the test waits until the subscription button has text.
        AppHost.settle { view.findViewById<Button>(R.id.subscription_button).text.isNotEmpty() }
        assertEquals(BillingState.Standard, GlobalContext.get().get<BillingUseCase>().stateFlow.value)
        assertEquals("€4.99", view.findViewById<Button>(R.id.one_time_buy_button).text.toString())
        assertEquals("€1.99", view.findViewById<Button>(R.id.subscription_button).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.purchases_layout).visibility)
    }

    @Test
    fun aPurchaseMakesThePremiumState() {
        BillingClient.addPurchase(Purchase(BillingClient.SkuType.SUBS, "subscribe_three_months", "token", Purchase.PurchaseState.PURCHASED))
        openBilling()
        val useCase = GlobalContext.get().get<BillingUseCase>()
        AppHost.settle { useCase.stateFlow.value is BillingState.Premium }
        val premium = useCase.stateFlow.value as BillingState.Premium
        assertEquals("subscribe_three_months", premium.sku)
        assertEquals(false, premium.serverSide?.value)
    }

    @Test
    fun aPendingPurchaseIsNoPremium() {
        BillingClient.addPurchase(Purchase(BillingClient.SkuType.INAPP, "full_access", "token", Purchase.PurchaseState.PENDING))
        openBilling()
        val useCase = GlobalContext.get().get<BillingUseCase>()
        // A pending purchase produces no state change to wait for, so the test settles for a fixed
        // second and checks that the state stayed Standard.
        AppHost.settle(1000)
        assertEquals(BillingState.Standard, useCase.stateFlow.value)
    }

    @Test
    fun buyingEndsInTheStoresRefusal() {
        val fragment = openBilling()
        val buy = fragment.requireView().findViewById<Button>(R.id.one_time_buy_button)
        // Waits for a click listener before clicking, so that the click reaches the purchase flow.
        AppHost.settle { buy.hasOnClickListeners() }
        buy.performClick()
        AppHost.settle { fragment.viewModel.state.value.error != null }
        // The store refuses the launch with BILLING_UNAVAILABLE, and the view model reports this
        // as a LaunchFlowError carrying that code.
        assertEquals(BillingViewModel.BillingError.LaunchFlowError(responseCode = BillingClient.BillingResponseCode.BILLING_UNAVAILABLE),
            fragment.viewModel.state.value.error)
    }

    /**
     * Hosts the native ad layout in a bare fragment and hands its binding to AdsHelperLifecycle
     * for the Big ad type; shownBefore starts the card visible so that hiding it can be observed.
     */
    class AdHostFragment(private val shownBefore: Boolean) : Fragment(R.layout.native_ad) {
        lateinit var binding: NativeAdBinding

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            binding = NativeAdBinding.bind(view)
            if (shownBefore) view.visibility = View.VISIBLE
            // Setting the value of adsBindingState hands the card to the ads helper.
            AdsHelperLifecycle(this, AdsHelperLifecycle.AdType.Big).adsBindingState.value = binding
        }
    }

    private fun showAdCard(shownBefore: Boolean = false): AdHostFragment {
        AppHost.answerImages()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = AdHostFragment(shownBefore)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Settling ends once visibility has flipped from where it started, or after 1.5 seconds.
        AppHost.settle(1500) { (host.binding.root.visibility == View.VISIBLE) != shownBefore }
        return host
    }

    @Test
    fun aStandardUserSeesTheNativeAd() {
        val card = showAdCard().binding
        assertEquals(View.VISIBLE, card.root.visibility)
        assertEquals("Clear skies tonight", card.adHeadline.text.toString())
        assertEquals("Shop", card.callToAction.text.toString())
        assertEquals(View.VISIBLE, card.body.visibility)
        assertEquals("Binoculars for aurora hunters.", card.body.text.toString())
        // The headline is checked both in the view and on the NativeAd bound to the ad view.
        assertEquals("Clear skies tonight", card.unifiedAdv.nativeAd.headline)
    }

    @Test
    fun aPremiumUserSeesNoAd() {
        BillingClient.addPurchase(Purchase(BillingClient.SkuType.INAPP, "full_access", "token", Purchase.PurchaseState.PURCHASED))
        // The card starts visible, so GONE shows that the premium state hid it.
        assertEquals(View.GONE, showAdCard(shownBefore = true).binding.root.visibility)
    }

    @Test
    fun noFillLeavesTheCardHidden() {
        // With no-inventory.properties as the inventory, the card must not become visible within
        // the wait.
        AdLoader.inventory = "no-inventory.properties"
        assertTrue(showAdCard().binding.root.visibility != View.VISIBLE)
    }
}
