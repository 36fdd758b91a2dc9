/*
 * A Koin view model definition lambda that builds an AuroraViewModel from a newly created
 * HemisphericPowerViewModel and the ImageRepository resolved from the scope.
 */
package app.quarano.di;

import app.quarano.feature.aurora.data.ImageRepository;
import app.quarano.feature.aurora.ui2.AuroraViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;

import app.quarano.hemispheric.data.HemisphericRepository;
import app.quarano.hemispheric.ui.HemisphericPowerViewModel;

public final class AuroraViewModelDefinition extends Lambda implements Function2 {

  public static final AuroraViewModelDefinition instance = new AuroraViewModelDefinition();

  public AuroraViewModelDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) o;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
    Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
    Intrinsics.checkNotNullParameter(it, "it");
    // A new HemisphericPowerViewModel is made on each invoke around the resolved
    // HemisphericRepository, so it is a separate object from the one HomeViewModelDefinition
    // builds. The ImageRepository comes from Koin, and AuroraFileRemoveDefinition is the lambda
    // that produces that type.
    return new AuroraViewModel(new HemisphericPowerViewModel(
        (HemisphericRepository) viewModel.get(JvmClassMappingKt.getKotlinClass(HemisphericRepository.class), null,
            null)), (ImageRepository) viewModel
        .get(JvmClassMappingKt.getKotlinClass(ImageRepository.class), null, null));
  }
}
