/*
 * A Koin definition that builds an AdsViewModel. invoke takes the scope and the definition
 * parameters, checks that both are non-null, then passes the scope's Android context and a fixed
 * string to the view model.
 */
package app.quarano.di;

import app.quarano.common.ads2.AdsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.quarano.AndroidContextKt;

public final class AdsViewModelDefinition extends Lambda implements Function2 {

  /**
   * Holds no state, so this one instance can serve every resolution.
   */
  public static final AdsViewModelDefinition instance = new AdsViewModelDefinition();

  public AdsViewModelDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) o;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
    Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
    Intrinsics.checkNotNullParameter(it, "it");
    // The ad string is fixed here. Each call builds a new AdsViewModel with it and the Android
    // context.
    return new AdsViewModel(AndroidContextKt.androidContext(viewModel),
        "ca-app-pub-0000000000000000/0000000000");
  }
}
