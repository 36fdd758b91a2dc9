package app.quarano.common.billing2

import k.a.a.a.a
import k.a.a.a.k_2
import kotlinx.coroutines.CompletableDeferred

class BillingSkuQueryLambda(
    private val billingClient: a,
    private val params: k_2.a,
) {
    suspend operator fun invoke(): Any? {
        // Both fields are required. A missing one throws before any request is sent.
        val type = params.a ?: throw IllegalArgumentException("SKU type must be set")
        val skuList = params.b ?: throw IllegalArgumentException("SKU list or SkuWithOffer list must be set")

        val skuDetailsParams = k_2()
        skuDetailsParams.a = type
        skuDetailsParams.b = skuList

        // Handed to the callback; await suspends until something completes it.
        val deferred = CompletableDeferred<Any?>()
        billingClient.f(skuDetailsParams, k.a.a.a.d_2(deferred))
        return deferred.await()
    }
}
