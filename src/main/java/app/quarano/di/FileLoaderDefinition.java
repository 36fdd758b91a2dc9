/*
 * A Koin definition that produces an AppDownloadFile. After null checks on the scope and the
 * parameters, invoke resolves an HttpClient from the scope and wraps it; the definition parameters
 * are otherwise unused.
 */
package app.quarano.di;

import app.quarano.feature.forecast.AppDownloadFile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;

public final class FileLoaderDefinition extends Lambda implements Function2 {

  /**
   * Holds no state, so one shared instance is reused; super(2) in the constructor declares the
   * two-argument arity of Function2.
   */
  public static final FileLoaderDefinition instance = new FileLoaderDefinition();

  public FileLoaderDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
    Intrinsics.checkNotNullParameter(scope, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // The only dependency comes from the scope and is cast to HttpClient. A different type there
    // fails with ClassCastException.
    return new AppDownloadFile((io.ktor.client.HttpClient) scope.get(JvmClassMappingKt.getKotlinClass(io.ktor.client.HttpClient.class), null, null));
  }
}
