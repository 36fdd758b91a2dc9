/*
 * A Koin definition that turns the scope into a new AlertColorPalette built on the scope's Android
 * context.
 */
package app.quarano.di;

import app.quarano.feature.forecast.AlertColorPalette;

import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Builds an AlertColorPalette from the scope's context. AlertColorsProvider reuses this
 * binding.
 */
public final class AlertColorPaletteProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AlertColorPaletteProvider instance = new AlertColorPaletteProvider();

    public AlertColorPaletteProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Only the receiver is used; the definition parameters are never read.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        return new AlertColorPalette(ModuleExtKt.androidContext(scope));
    }
}
