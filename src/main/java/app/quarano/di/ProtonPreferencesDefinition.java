/*
 * Wraps the scope's SharedPreferences in a new ProtonPreferences on each call. Both arguments are
 * checked for null, but only the scope is read.
 */
package app.quarano.di;

import android.content.SharedPreferences;

import app.quarano.feature.proton.data.ProtonPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;

public final class ProtonPreferencesDefinition extends Lambda implements Function2 {

  /**
   * Shared, stateless object; each invoke builds its own ProtonPreferences.
   */
  public static final ProtonPreferencesDefinition instance = new ProtonPreferencesDefinition();

  public ProtonPreferencesDefinition() {
    // Arity two, matching Function2's scope and parameters arguments.
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
    // Either null argument throws before SharedPreferences is resolved.
    Intrinsics.checkNotNullParameter(scope, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // Backed by the unqualified SharedPreferences from the scope, the same lookup the chart view
    // models use.
    return new ProtonPreferences((SharedPreferences) scope
        .get(JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null));
  }
}
