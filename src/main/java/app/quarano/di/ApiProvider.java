package app.quarano.di;

import net.telsavo.quarano.library.data.QuaraNoApi2;

/**
 * Ignores the scope and parameters and always returns the same QuaraNoApi2.INSTANCE.
 */
public final class ApiProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ApiProvider instance = new ApiProvider();

    public ApiProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return QuaraNoApi2.INSTANCE;
    }
}
