package app.quarano.common.billing2;

import b.a.e.m_2;

/**
 * Both SKU values are built once, when this class is initialized, from the two SkuIdProvider
 * constants.
 */
public final class BillingSkus {
    public static final BillingSkus INSTANCE = null;

    public static final kotlin.Lazy<java.util.List<String>> fullAccessSku = m_2.m1(SkuIdProvider.FULL_ACCESS);

    public static final kotlin.Lazy<java.util.List<String>> subscribeThreeMonthsSku = m_2.m1(SkuIdProvider.SUBSCRIBE_THREE_MONTHS);
}
