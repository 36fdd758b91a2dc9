/*
 * A Koin definition lambda that wraps the scope's FirebaseAnalytics in an AnalyticsHolder. It
 * relies on a FirebaseAnalytics definition being resolvable from the same scope.
 */
package app.quarano.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;

public final class AnalyticsRepositoryDefinition extends Lambda implements Function2 {

  public static final AnalyticsRepositoryDefinition instance = new AnalyticsRepositoryDefinition();

  public AnalyticsRepositoryDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
    // Throws if Koin passes a null scope or null parameters.
    Intrinsics.checkNotNullParameter(scope, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // The lookup uses no qualifier and no parameters, so it resolves the default FirebaseAnalytics
    // definition. Koin throws when none is registered.
    return new AnalyticsHolder((FirebaseAnalytics) scope
        .get(JvmClassMappingKt.getKotlinClass(FirebaseAnalytics.class), null, null));
  }
}
