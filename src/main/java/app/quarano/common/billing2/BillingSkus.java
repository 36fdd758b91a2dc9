/*
 * Exposes the full-access and three-month subscription SKU lists, each built by SkuIdProvider on
 * first access and cached afterwards.
 */
package app.quarano.common.billing2;

import kotlin.LazyKt;

public final class BillingSkus {
    public static final BillingSkus INSTANCE = null;

    public static final kotlin.Lazy<java.util.List<String>> fullAccessSku = LazyKt.lazy(SkuIdProvider.FULL_ACCESS);

    public static final kotlin.Lazy<java.util.List<String>> subscribeThreeMonthsSku = LazyKt.lazy(SkuIdProvider.SUBSCRIBE_THREE_MONTHS);
}
