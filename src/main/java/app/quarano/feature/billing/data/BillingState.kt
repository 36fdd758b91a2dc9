/*
 * Serializable sealed billing status with two stateless cases and one Premium case that carries
 * purchase data.
 */
package app.quarano.feature.billing.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
sealed class BillingState {
  @Keep
  @Serializable
  object Unknown : BillingState()

  @Keep
  @Serializable
  object Standard : BillingState()

  /**
   * serverSide defaults to null, so a Premium value can be built without any server check result.
   */
  @Keep
  @Serializable
  data class Premium(
    val token: String,
    val sku: String?,
    val serverSide: BillingServerVerifiedResult? = null,
  ) : BillingState()
}
