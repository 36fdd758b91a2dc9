package app.billing.domain

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Purchase?>.PurchaseQueryCoroutine(billingClient: BillingClient) {
  billingClient.awaitReady()
  val purchases = billingClient.awaitPurchases()
  // Emits null when no purchase is in PURCHASED state, so pending ones count as absent.
  val anyPurchasesState = purchases.firstOrNull { purchase ->
    purchase.purchaseState == Purchase.PurchaseState.PURCHASED
  }
  emit(anyPurchasesState)
}
