package app.quarano.di;

import app.quarano.feature.forecast.AlertColorPalette;
import app.weather.domain.AlertColors;

/**
 * Resolves AlertColors through the AlertColorPalette binding. The cast throws if that object does
 * not implement it.
 */
public final class AlertColorsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AlertColorsProvider instance = new AlertColorsProvider();

    public AlertColorsProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        return (AlertColors) scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AlertColorPalette.class), null, null);
    }
}
