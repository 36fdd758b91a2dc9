/*
 * Builds one XRayPreferenceRepository from two unqualified lookups in the Koin scope it receives
 * as its first argument. The definition parameters are only null-checked.
 */
package app.quarano.di;

import android.content.SharedPreferences;

import app.quarano.xray.ui.XRayPreferenceRepository;
import app.weather.domain.WeatherListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin single-definition factory for XRayPreferenceRepository, built from the SharedPreferences and
 * WeatherListener already in the graph.
 */
public final class PreferenceRepositoryProvider extends Lambda implements Function2 {
    /**
     * The provider holds no state, so this one shared instance can serve every resolution.
     */
    public static final PreferenceRepositoryProvider INSTANCE = new PreferenceRepositoryProvider();

    public PreferenceRepositoryProvider() {
        // Tells the Kotlin Lambda base that this function takes two arguments.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope koinScopeContext = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters koinParametersHolder = (org.koin.core.parameter.DefinitionParameters) parameters;
        // A null scope or parameter holder throws here, before any lookup runs.
        Intrinsics.checkNotNullParameter(koinScopeContext, "$this$single");
        Intrinsics.checkNotNullParameter(koinParametersHolder, "it");
        // Both lookups pass no qualifier and no parameters, so the graph must hold an unqualified
        // SharedPreferences and an unqualified WeatherListener. If either lookup throws, no
        // repository is built.
        return new XRayPreferenceRepository((SharedPreferences) koinScopeContext.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (WeatherListener) koinScopeContext.get(Reflection.getOrCreateKotlinClass(WeatherListener.class), null, null));
    }
}
