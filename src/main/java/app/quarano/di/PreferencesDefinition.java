package app.quarano.di;

import android.content.SharedPreferences;

import app.quarano.feature.proton.data.ProtonPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n.z.c.m_2;
import n.z.c.z;

public final class PreferencesDefinition extends Lambda implements Function2 {

  public static final PreferencesDefinition instance = new PreferencesDefinition();

  public PreferencesDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
    m_2.e(scope, "$this$single");
    m_2.e(it, "it");
    // Backed by the unqualified SharedPreferences from the scope, the same lookup the chart view
    // models use.
    return new ProtonPreferences((SharedPreferences) scope
        .get(z.a(SharedPreferences.class), null, null));
  }
}
