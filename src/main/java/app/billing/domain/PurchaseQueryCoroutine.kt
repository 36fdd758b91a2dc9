/*
 * Connects the billing client, queries its purchases and emits the first one in PURCHASED state,
 * or null when none is, to the collecting flow.
 */
package app.billing.domain

import billing.ktx.connect
import billing.ktx.queryPurchases
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Purchase?>.PurchaseQueryCoroutine(billingClient: BillingClient) {
  connect(billingClient)
  val purchases = queryPurchases(billingClient)
  val anyPurchasesState = purchases.firstOrNull { purchase ->
    purchase.purchaseState == Purchase.PurchaseState.PURCHASED
  }
  emit(anyPurchasesState)
}
