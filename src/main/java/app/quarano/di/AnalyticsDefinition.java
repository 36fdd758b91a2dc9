/*
 * A Koin definition lambda that builds the Firebase Analytics instance for the app's Android
 * context, with collection switched on. Koin calls invoke with the resolving scope and the
 * definition parameters.
 */
package app.quarano.di;

import com.google.firebase.analytics.FirebaseAnalytics;



import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.quarano.AndroidContextKt;

public final class AnalyticsDefinition extends Lambda implements Function2 {

  /**
   * The class has no fields, so this one shared object can serve every use.
   */
  public static final AnalyticsDefinition instance = new AnalyticsDefinition();

  public AnalyticsDefinition() {
    // Arity 2 matches the two arguments of invoke.
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
    // Both arguments must be non-null, or checkNotNullParameter throws.
    Intrinsics.checkNotNullParameter(scope, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics
        .getInstance(AndroidContextKt.androidContext(scope));
    // Collection is enabled before the instance is returned, so consumers receive it already
    // switched on.
    firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    return firebaseAnalytics;
  }
}
