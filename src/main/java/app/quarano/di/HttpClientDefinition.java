/*
 * Builds a Ktor HttpClient on the Android engine. The configuration block only returns Unit, so no
 * option is changed from the engine's defaults.
 */
package app.quarano.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class HttpClientDefinition extends Lambda implements Function2 {

  /**
   * One shared object serves every call, since the class keeps no fields.
   */
  public static final HttpClientDefinition instance = new HttpClientDefinition();

  public HttpClientDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
    // A null receiver or parameters throws here, before any client is created.
    Intrinsics.checkNotNullParameter(scope, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // Takes nothing from the scope or the parameters, and returns the call's result unchanged.
    return io.ktor.client.HttpClientKt.HttpClient(io.ktor.client.engine.android.Android.INSTANCE, config -> kotlin.Unit.INSTANCE);
  }
}
