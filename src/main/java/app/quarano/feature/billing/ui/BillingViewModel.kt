/*
 * Connects a Play Billing client to the UI. It mirrors the use case's billing state into its own
 * State flow, loads product details for one in-app product and one subscription, and starts
 * purchase flows. On creation it begins collecting the use case's state, then refreshes purchases
 * and loads product details, in that order. Each update copies the current State, so a failure
 * sets only error and leaves the other fields as they were. Purchase updates reported by the
 * client trigger another refresh.
 */
package app.quarano.feature.billing.ui

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.domain.BillingUseCase
import app.quarano.common.billing2.BillingSkus
import app.quarano.feature.billing.data.BillingServerVerifiedResult
import app.quarano.feature.billing.data.BillingState
import billing.ktx.connect
import billing.ktx.querySkuDetails
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BillingViewModel(context: Context, private val useCase: BillingUseCase) : ViewModel(),
    PurchasesUpdatedListener {

    /**
     * skuMap stays null until details load. error holds the latest failure, and nothing here
     * resets it to null.
     */
    data class State(
        val billingState: BillingState,
        val skuMap: Map<String, SkuDetails>? = null,
        val error: BillingError? = null,
    )

    @Keep
    sealed class BillingError {
        @Keep
        data class LaunchFlowError(val throwable: Throwable? = null, val responseCode: Int? = null) : BillingError()

        @Keep
        data class GetSkuMapError(val throwable: Throwable) : BillingError()

        @Keep
        data class LocalRefreshError(val throwable: Throwable) : BillingError()

        @Keep
        data class ServerRefreshError(val message: String) : BillingError()
    }

    /**
     * Seeds the flow with the use case's current value, so the state is usable before collection
     * starts.
     */
    private val mutableState = MutableStateFlow(State(useCase.stateFlow.value))
    val state: StateFlow<State> = mutableState
    /**
     * Registering this object as the listener routes purchase results to onPurchasesUpdated.
     */
    private val billingClient = BillingClient.newBuilder(context).setListener(this)
        .enablePendingPurchases()
        .build()

    init {
        useCase.stateFlow.onEach {
            mutableState.value = mutableState.value.copy(billingState = it)
        }.launchIn(viewModelScope)
        viewModelScope.launch {
            refreshPurchases()
            loadSkuDetails()
        }
    }

    suspend fun loadSkuDetails() {
        kotlin.runCatching {
            connect(billingClient)
            // If a query returns null, !! throws, and runCatching turns that into GetSkuMapError.
            val iapDetails = querySkuDetails(billingClient, "inapp", BillingSkus.fullAccessSku.value)!!
            val subsDetails = querySkuDetails(
                billingClient,
                "subs",
                BillingSkus.subscribeThreeMonthsSku.value
            )!!
            iapDetails + subsDetails
        }.onSuccess {
            // The map is keyed by product id. If two entries share an id, the later one wins.
            val skuMap = it.associateBy { sku -> sku.sku }
            mutableState.value = mutableState.value.copy(skuMap = skuMap)
        }.onFailure {
            mutableState.value = mutableState.value.copy(error = BillingError.GetSkuMapError(it))
        }
    }

    suspend fun refreshPurchases() {
        val state = kotlin.runCatching { useCase.refreshState(billingClient) }
            .onFailure { mutableState.value = mutableState.value.copy(error = BillingError.LocalRefreshError(it)) }
            .getOrNull()
        // A failed refresh gives null, which stops here just like a non-Premium state.
        if (state !is BillingState.Premium) return
        // Premium purchases are additionally checked by the server
        val result: BillingServerVerifiedResult = useCase.checkFromServer(state)
        result.error?.let {
            mutableState.value = mutableState.value.copy(error = BillingError.ServerRefreshError(it))
        }
    }

    /**
     * A thrown exception is stored with its throwable, while a non-OK response is stored with only
     * its code. The purchase outcome itself arrives later through onPurchasesUpdated.
     */
    suspend fun launchBillingFlow(activity: Activity, params: BillingFlowParams) {
        kotlin.runCatching {
            connect(billingClient)
            billingClient.launchBillingFlow(activity, params).responseCode
        }.onFailure { mutableState.value = mutableState.value.copy(error = BillingError.LaunchFlowError(it)) }
            .getOrNull()?.let { responseCode ->
                if (responseCode != BillingClient.BillingResponseCode.OK) {
                    mutableState.value = mutableState.value.copy(error = BillingError.LaunchFlowError(responseCode = responseCode))
                }
            }
    }

    override fun onCleared() {
        // The isReady check skips ending a connection that is not ready.
        if (billingClient.isReady) billingClient.endConnection()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Both arguments are ignored. The state is re-read through refreshPurchases instead.
        viewModelScope.launch { refreshPurchases() }
    }
}
