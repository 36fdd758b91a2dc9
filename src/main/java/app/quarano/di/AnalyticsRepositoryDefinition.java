package app.quarano.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n.z.c.m_2;
import n.z.c.z;

public final class AnalyticsRepositoryDefinition extends Lambda implements Function2 {

  public static final AnalyticsRepositoryDefinition instance = new AnalyticsRepositoryDefinition();

  public AnalyticsRepositoryDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
    m_2.e(scope, "$this$single");
    m_2.e(it, "it");
    // Wraps the FirebaseAnalytics taken from the scope. The cast throws ClassCastException if
    // another type comes back.
    return new AnalyticsHolder((FirebaseAnalytics) scope
        .get(z.a(FirebaseAnalytics.class), null, null));
  }
}
