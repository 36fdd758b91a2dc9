package app.quarano.common.billing2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class BillingExecuteDelayLambda(
    private val delay: Ref.LongRef,
    private val scale: Float,
) {
    // Waits for the current delay, then scales it for the next attempt
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") error: Throwable): Boolean {
        delay(delay.element)
        // Scale 2.0 turns a 1000 ms delay into 2000 ms. The fractional part is truncated.
        delay.element = (delay.element * scale).toLong()
        // Always true, so every error is retried after the wait.
        return true
    }
}
