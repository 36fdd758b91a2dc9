/*
 * Builds the AlertNotifier from the scope. It gets the scope's Android context, a config of one
 * activity id string plus three action code and intent pairs, MainActivity as its target, and the
 * AlertColors binding, which AlertColorsProvider resolves through AlertColorPalette.
 */
package app.quarano.di;

import app.quarano.MainActivity;
import app.weather.domain.AlertNotifier;
import app.weather.domain.AlertColors;

import org.koin.android.ext.koin.ModuleExtKt;

public final class AlertNotifierProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds no state and is shared; each invoke still builds a new AlertNotifier.
     */
    public static final AlertNotifierProvider instance = new AlertNotifierProvider();

    public AlertNotifierProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // Codes 484, 485 and 486 pair with the geomagnetic, radiation and x-ray actions.
        // MainActivity is passed as the target class.
        return new AlertNotifier(ModuleExtKt.androidContext(scope), new AlertNotifier.Config("QuaraNo.notification.activity.id", new AlertNotifier.Config.Action(484, "QuaraNo.notification.intent.geomagnetic"), new AlertNotifier.Config.Action(485, "QuaraNo.notification.intent.radiation"), new AlertNotifier.Config.Action(486, "QuaraNo.notification.intent.x_ray.Notification")), MainActivity.class, (AlertColors) scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AlertColors.class), null, null));
    }
}
