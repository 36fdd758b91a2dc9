/*
 * Turns the asynchronous SKU details query into a suspending call. The query callback completes a
 * deferred with a SkuDetailsResult, and invoke waits for it.
 */
package app.quarano.common.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import kotlinx.coroutines.CompletableDeferred

class BillingSkuQueryLambda(
    private val billingClient: BillingClient,
    private val params: SkuDetailsParams.Builder,
) {
    /**
     * Declared as Any?, but the deferred is only ever completed with a SkuDetailsResult.
     */
    suspend operator fun invoke(): Any? {
        val skuDetailsParams = params.build()

        val deferred = CompletableDeferred<Any?>()
        billingClient.querySkuDetailsAsync(skuDetailsParams) { result, list -> deferred.complete(SkuDetailsResult(result, list)) }
        return deferred.await()
    }
}
