/*
 * A Koin definition for BillingUseCase. invoke checks that the scope and the parameters are
 * non-null, then wires a SecurePreferences store into a new use case.
 */
package app.quarano.di;

import app.storage.SecurePreferences;
import app.billing.domain.BillingUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.quarano.AndroidContextKt;

public final class BillingUseCaseDefinition extends Lambda implements Function2 {

  public static final BillingUseCaseDefinition instance = new BillingUseCaseDefinition();

  public BillingUseCaseDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
    // The string arguments only name the parameter in the NullPointerException that
    // checkNotNullParameter throws when the value is null.
    Intrinsics.checkNotNullParameter(scope, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // Every call builds a new BillingUseCase over a new SecurePreferences, opened with the Android
    // context under "shp".
    return new BillingUseCase(new SecurePreferences(AndroidContextKt.androidContext(scope), "shp"));
  }
}
