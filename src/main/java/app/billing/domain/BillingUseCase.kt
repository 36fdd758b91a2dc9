/*
 * Tracks whether the user holds a premium purchase as a BillingState, kept both in a StateFlow and
 * as JSON in secure preferences so it survives restarts. The state is loaded once when the use
 * case is built. refreshState connects the BillingClient, queries the purchase and moves the state
 * to Standard or Premium. checkFromServer asks a Firebase callable function to verify a Premium
 * token and stores the verdict in its serverSide field. Every change goes through updateState.
 */
package app.billing.domain

import androidx.core.content.edit
import app.quarano.feature.billing.data.BillingServerVerifiedResult
import app.quarano.feature.billing.data.BillingState
import app.quarano.feature.billing.data.BillingState.Premium
import app.storage.SecurePreferences
import billing.ktx.connect
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.Firebase
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.functions.functions
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class BillingUseCase(
    private val billingPreferences: SecurePreferences,
) {
    /**
     * Read synchronously from preferences at construction, so collectors see the persisted state
     * at once rather than Unknown.
     */
    private val state = MutableStateFlow(loadState())
    val stateFlow: StateFlow<BillingState> = state

    /**
     * A read or parse failure, such as stored JSON that no longer fits BillingState, falls back to
     * Unknown instead of throwing.
     */
    private fun loadState() = runCatching {
        billingPreferences.preferences.getString(BILLING_STATE_KEY, null)
            ?.let { Json.decodeFromString<BillingState>(it) } ?:BillingState.Unknown
    }.getOrDefault(BillingState.Unknown)

    suspend fun checkFromServer(state: BillingState.Premium): BillingServerVerifiedResult {
        val result = try {
            val res = Firebase.functions.getHttpsCallable("billing-verifyPurchase")
                .call(hashMapOf(
                    "sku" to state.sku,
                    "token" to state.token,
                    "packageName" to "app.quarano",
                )).await()

            // A null response or non-Boolean data makes this line throw, and the Throwable catch
            // below turns that into false with the exception message.
            BillingServerVerifiedResult(
                value = res?.data!! as Boolean,
                null
            )
        } catch (e: FirebaseFunctionsException) {
            // Function errors give false with their details as text.
            BillingServerVerifiedResult(
                false,
                e.details.toString()
            )
        } catch (e: Throwable) {
            BillingServerVerifiedResult(
                false,
                e.message
            )
        }

        // Writes only when the verdict differs from the one on the passed state, which need not be
        // the current state, so an unchanged result causes no preference write or flow emission.
        if (state.serverSide != result) {
            updateState(state.copy(serverSide = result))
        }

        return result
    }

    /**
     * No purchase gives Standard. A purchase gives Premium built from its first sku and its token.
     * An existing Premium whose sku and token both match is kept as is, so its serverSide verdict
     * is not lost.
     */
    suspend fun refreshState(billingClient: BillingClient): BillingState {
        connect(billingClient)
        val billingPurchase = queryPurchase(billingClient)
        val currentState = state.value

        if (billingPurchase == null) {
            if (currentState != BillingState.Standard) {
                updateState(BillingState.Standard)
            }
        } else if (currentState is Premium) {
            if (currentState.sku != billingPurchase.skus.first()
                || currentState.token != billingPurchase.purchaseToken
            ) {
                updateState(Premium(
                    token = billingPurchase.purchaseToken,
                    sku = billingPurchase.skus.first(),
                ))
            }
        } else {
            updateState(Premium(
                token = billingPurchase.purchaseToken,
                sku = billingPurchase.skus.first(),
            ))
        }

        return state.value
    }

    // Queries the current purchase, retrying once after a delay that grows by a factor of two
    private suspend fun queryPurchase(billingClient: BillingClient): Purchase? {
        var retryDelay = 500L
        return flow {
            // The first purchase made (in-app or subscription), or null when there is none.
            PurchaseQueryCoroutine(billingClient)
        }.retry(1) {
            delay(retryDelay)
            retryDelay = (retryDelay * 2.0f).toLong()
            true
        }.first()
    }

    /**
     * Persists before publishing, with edit applying the change asynchronously.
     */
    fun updateState(billingState: BillingState) {
        billingPreferences.preferences.edit {
            putString(BILLING_STATE_KEY, Json.encodeToString(billingState))
        }

        state.value = billingState
    }

    companion object {
        private const val BILLING_STATE_KEY = "app.billing.state"
    }
}
