/*
 * Exceptions describing why a billing call failed. Three subclasses wrap the failed billing result
 * and take its debug message as the exception message. ServiceDisconnectedError instead has one
 * fixed message and a shared instance. The wrapping subclasses compare, hash and print by their
 * wrapped result only, so two errors built from equal results are equal whatever their stack
 * traces.
 */
package app.quarano.common.billing2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResult;
import com.android.billingclient.api.SkuDetailsResult;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public abstract class BillingError extends Exception {
    public static final class ConnectionSetupError extends BillingError {
        /**
         * The setup result that was not OK; its debug message is also this exception's message.
         */
        public final BillingResult billingResult;

        public ConnectionSetupError(BillingResult billingResult) {
            // The message is read from billingResult.getDebugMessage() before any other statement runs, because
            // super must come first.
            super(billingResult.getDebugMessage(), null);
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            String str = billingResult.getDebugMessage();
            Intrinsics.checkNotNullExpressionValue(str, "billingResult.debugMessage");
            this.billingResult = billingResult;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ConnectionSetupError)) return false;
            ConnectionSetupError that = (ConnectionSetupError) other;
            if (!Intrinsics.areEqual(this.billingResult, that.billingResult)) return false;
            return true;
        }

        /**
         * billingResult cannot be null here, because the constructor dereferences it in the super
         * call, so a null argument already fails during construction.
         */
        @Override
        public int hashCode() {
            return this.billingResult.hashCode();
        }

        /**
         * Prints as ConnectionSetupError(billingResult=...) using the result's own toString, not
         * the exception message.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("ConnectionSetupError(billingResult=");
            builder.append(this.billingResult);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class QueryPurchasesError extends BillingError {
        /**
         * Keeps the whole PurchasesResult, so the purchase list that came back with the failure
         * stays available next to its billing result.
         */
        public final PurchasesResult purchasesResult;

        public QueryPurchasesError(PurchasesResult purchasesResult) {
            // The message is purchasesResult.getBillingResult().getDebugMessage(), two field reads deep.
            super(purchasesResult.getBillingResult().getDebugMessage(), null);
            Intrinsics.checkNotNullParameter(purchasesResult, "purchasesResult");
            String str = purchasesResult.getBillingResult().getDebugMessage();
            Intrinsics.checkNotNullExpressionValue(str, "purchasesResult.billingResult.debugMessage");
            this.purchasesResult = purchasesResult;
        }

        /**
         * Equality ignores the message and stack trace and compares only the wrapped results.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof QueryPurchasesError)) return false;
            QueryPurchasesError that = (QueryPurchasesError) other;
            if (!Intrinsics.areEqual(this.purchasesResult, that.purchasesResult)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.purchasesResult.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("QueryPurchasesError(purchasesResult=");
            builder.append(this.purchasesResult);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Signals that the connection to the billing service was lost; it carries no result.
     */
    public static final class ServiceDisconnectedError extends BillingError {
        /**
         * Shared instance that BillingCallback reports on disconnect; equals is not overridden, so
         * instances compare by identity.
         */
        public static final ServiceDisconnectedError INSTANCE = new ServiceDisconnectedError();

        public ServiceDisconnectedError() {
            super("Service Disconnected", null);
        }
    }

    /**
     * Wraps a failed SKU details query; equality, hash and text come from skuDetailsResult alone.
     */
    public static final class QuerySkuDetailsError extends BillingError {
        public final SkuDetailsResult skuDetailsResult;

        public QuerySkuDetailsError(SkuDetailsResult skuDetailsResult) {
            // As in the other wrappers, the message comes from the nested billing result, so a
            // null skuDetailsResult fails inside the super call.
            super(skuDetailsResult.getBillingResult().getDebugMessage(), null);
            Intrinsics.checkNotNullParameter(skuDetailsResult, "skuDetailsResult");
            String str = skuDetailsResult.getBillingResult().getDebugMessage();
            Intrinsics.checkNotNullExpressionValue(str, "skuDetailsResult.billingResult.debugMessage");
            this.skuDetailsResult = skuDetailsResult;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof QuerySkuDetailsError)) return false;
            QuerySkuDetailsError that = (QuerySkuDetailsError) other;
            if (!Intrinsics.areEqual(this.skuDetailsResult, that.skuDetailsResult)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.skuDetailsResult.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("QuerySkuDetailsError(skuDetailsResult=");
            builder.append(this.skuDetailsResult);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * The marker parameter is ignored; only message reaches Exception, and no cause is attached.
     */
    public BillingError(String message, DefaultConstructorMarker marker) {
        super(message);
    }
}
