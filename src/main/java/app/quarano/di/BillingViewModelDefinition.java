/*
 * A Koin view model definition lambda that builds a BillingViewModel from the scope's Android
 * context and the BillingUseCase resolved from the scope.
 */
package app.quarano.di;

import app.billing.domain.BillingUseCase;
import app.quarano.feature.billing.ui.BillingViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;

import app.quarano.AndroidContextKt;

public final class BillingViewModelDefinition extends Lambda implements Function2 {

  public static final BillingViewModelDefinition instance = new BillingViewModelDefinition();

  public BillingViewModelDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) o;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
    // Either argument being null throws here, before any object is built.
    Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
    Intrinsics.checkNotNullParameter(it, "it");
    // Java evaluates arguments left to right, so the context is fetched before the BillingUseCase
    // lookup. The use case is resolved without a qualifier.
    return new BillingViewModel(AndroidContextKt.androidContext(viewModel),
        (BillingUseCase) viewModel.get(JvmClassMappingKt.getKotlinClass(BillingUseCase.class), null, null));
  }
}
