/*
 * A Koin view model definition lambda that builds an XRayViewModel from three parts. These are
 * chart preferences for the XRay type at Medium range, a new XRayFlareViewModel over the scope's
 * XRayRepository, and a new ForecastUseCase over the ForecastRepository.
 */
package app.quarano.di;

import android.content.SharedPreferences;

import app.quarano.feature.flare.chart.XRayViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;

import app.chart.config.ChartRange;
import app.chart.config.ChartType;
import app.chart.config.UserPreferences;
import app.forecast.store.ForecastRepository;
import app.forecast.domain.ForecastUseCase;
import app.quarano.xray.XRayRepository;
import app.quarano.xray.ui.XRayFlareViewModel;

public final class XRayViewModelDefinition extends Lambda implements Function2 {

  public static final XRayViewModelDefinition instance = new XRayViewModelDefinition();

  public XRayViewModelDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) o;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
    Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
    Intrinsics.checkNotNullParameter(it, "it");
    // The SharedPreferences is resolved without a qualifier, the same lookup that the Proton and
    // Geomagnetic definitions make.
    UserPreferences userPreferences = new UserPreferences((SharedPreferences) viewModel
        .get(JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null), ChartType.XRay, ChartRange.Medium);
    ForecastUseCase forecastViewModel = new ForecastUseCase((ForecastRepository) viewModel
        .get(JvmClassMappingKt.getKotlinClass(ForecastRepository.class), null, null));
    // The flare model is created on each invoke, so the one HomeViewModelDefinition makes is a
    // separate object.
    XRayFlareViewModel xRayFlareViewModel = new XRayFlareViewModel((XRayRepository) viewModel
        .get(JvmClassMappingKt.getKotlinClass(XRayRepository.class), null, null));
    // Argument order: preferences, flare model, then forecast use case.
    return new XRayViewModel(userPreferences, xRayFlareViewModel, forecastViewModel);
  }
}
