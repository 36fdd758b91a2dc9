package app.quarano.di;

import app.quarano.feature.forecast.AlertColorPalette;

import d.a.a.a.f_2;

/**
 * Builds an AlertColorPalette from the scope's context. NotificationChannelProvider reuses this
 * binding.
 */
public final class ContextServiceProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ContextServiceProvider instance = new ContextServiceProvider();

    public ContextServiceProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        return new AlertColorPalette(f_2.d(scope));
    }
}
