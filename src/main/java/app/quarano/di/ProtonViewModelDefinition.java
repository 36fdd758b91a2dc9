/*
 * A Koin view model definition lambda that assembles a ProtonViewModel from four parts. These are
 * chart preferences over the scope's SharedPreferences for the Proton type at Medium range, a new
 * ForecastUseCase, a new ProtonUseCase, and the ProtonRepositoryHolder resolved from Koin.
 */
package app.quarano.di;

import android.content.SharedPreferences;

import app.quarano.feature.proton.chart.ProtonViewModel;
import app.quarano.feature.proton.data.ProtonRepositoryHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;

import app.chart.config.ChartRange;
import app.chart.config.ChartType;
import app.chart.config.UserPreferences;
import app.forecast.store.ForecastRepository;
import app.forecast.domain.ForecastUseCase;
import app.radiation.ProtonRepository;
import app.radiation.usecase.ProtonUseCase;

public final class ProtonViewModelDefinition extends Lambda implements Function2 {

  public static final ProtonViewModelDefinition instance = new ProtonViewModelDefinition();

  public ProtonViewModelDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) o;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
    Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
    Intrinsics.checkNotNullParameter(it, "it");
    // Only the ChartType differs from the XRay and Geomagnetic definitions, which pass the same
    // unqualified SharedPreferences and the same Medium range.
    UserPreferences userPreferences = new UserPreferences(
        (SharedPreferences) viewModel.get(JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null,
            null), ChartType.Proton, ChartRange.Medium);
    ForecastUseCase forecastViewModel = new ForecastUseCase((ForecastRepository) viewModel
        .get(JvmClassMappingKt.getKotlinClass(ForecastRepository.class), null, null));
    // A new ProtonUseCase is made on each invoke around the resolved ProtonRepository;
    // HomeViewModelDefinition builds its own.
    ProtonUseCase protonViewModel = new ProtonUseCase((ProtonRepository) viewModel
        .get(JvmClassMappingKt.getKotlinClass(ProtonRepository.class), null, null));
    // The holder is resolved from Koin rather than built here; LascoFileRemoveDefinition
    // constructs that type.
    ProtonRepositoryHolder repositoryHolder = (ProtonRepositoryHolder) viewModel
        .get(JvmClassMappingKt.getKotlinClass(ProtonRepositoryHolder.class), null, null);
    // Argument order: preferences, proton use case, forecast use case, then the holder.
    return new ProtonViewModel(userPreferences, protonViewModel, forecastViewModel,
        repositoryHolder);
  }
}
