/*
 * Serializable outcome of a server-side purchase check, with an optional error message.
 */
package app.quarano.feature.billing.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BillingServerVerifiedResult(
    val value: Boolean,
    val error: String?,
)
