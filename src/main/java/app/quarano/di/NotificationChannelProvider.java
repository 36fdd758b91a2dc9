package app.quarano.di;

import app.quarano.feature.forecast.AlertColorPalette;
import app.weather.domain.WeatherSource;

/**
 * Resolves WeatherSource through the AlertColorPalette binding. The cast throws if that object does
 * not implement it.
 */
public final class NotificationChannelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final NotificationChannelProvider instance = new NotificationChannelProvider();

    public NotificationChannelProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        return (WeatherSource) scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AlertColorPalette.class), null, null);
    }
}
