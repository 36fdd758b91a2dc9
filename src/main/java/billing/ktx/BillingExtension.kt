package billing.ktx

import app.quarano.common.billing2.BillingCallback
import app.quarano.common.billing2.BillingError
import app.quarano.common.billing2.BillingSkuQueryLambda
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.suspendCancellableCoroutine

fun isOk(result: BillingResult) = result.responseCode == BillingClient.BillingResponseCode.OK

/** Connects the client unless it is ready; a refused or lost connection throws a BillingError. */
suspend fun connect(billingClient: BillingClient) {
    if (billingClient.isReady) return
    suspendCancellableCoroutine<Unit> { continuation -> billingClient.startConnection(BillingCallback(continuation)) }
}

/** The store's details of the given SKUs of one type. */
suspend fun querySkuDetails(billingClient: BillingClient, type: String, skus: List<String>): List<SkuDetails>? {
    connect(billingClient)
    val params = SkuDetailsParams.newBuilder().setType(type).setSkusList(skus)
    val result = BillingSkuQueryLambda(billingClient, params)() as SkuDetailsResult
    if (!isOk(result.billingResult)) throw BillingError.QuerySkuDetailsError(result)
    return result.skuDetailsList
}

/** The user's purchases of both the in-app products and the subscriptions. */
suspend fun queryPurchases(billingClient: BillingClient): List<Purchase> {
    connect(billingClient)
    return listOf(BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS).flatMap { type ->
        val result = billingClient.queryPurchasesAsync(type)
        if (!isOk(result.billingResult)) throw BillingError.QueryPurchasesError(result)
        result.purchasesList
    }
}
