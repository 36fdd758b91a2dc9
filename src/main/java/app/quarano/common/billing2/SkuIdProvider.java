/*
 * Zero-argument function whose index picks one of two single-SKU lists. Its two shared instances
 * serve as the initializers of the lazy lists in BillingSkus. For example, FULL_ACCESS.invoke()
 * returns a list holding only "full_access".
 */
package app.quarano.common.billing2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SkuIdProvider extends Lambda implements Function0 {
    public static final SkuIdProvider FULL_ACCESS = new SkuIdProvider(0);
    public static final SkuIdProvider SUBSCRIBE_THREE_MONTHS = new SkuIdProvider(1);
    public final int index;

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return CollectionsKt.listOf("full_access");
            case 1:
                return CollectionsKt.listOf("subscribe_three_months");
            default:
                // Any other index makes invoke() throw a NullPointerException.
                throw null;
        }
    }

    public SkuIdProvider(int index) {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
        this.index = index;
    }
}
