/*
 * A Koin view model definition lambda that assembles a GeomagneticViewModel. It wraps the scope's
 * SharedPreferences in chart preferences and builds a ForecastUseCase on the ForecastRepository.
 * It also builds a KpIndexUseCase on the GeomagneticRepository, then passes all three to the view
 * model.
 */
package app.quarano.di;

import android.content.SharedPreferences;

import app.quarano.feature.geomagnetic.ui2.GeomagneticViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;

import app.chart.config.ChartRange;
import app.chart.config.ChartType;
import app.chart.config.UserPreferences;
import app.forecast.store.ForecastRepository;
import app.forecast.domain.ForecastUseCase;
import app.geomagnetic.GeomagneticRepository;
import app.veltato.usecase.KpIndexUseCase;

public final class GeomagneticViewModelDefinition extends Lambda implements Function2 {

  public static final GeomagneticViewModelDefinition instance = new GeomagneticViewModelDefinition();

  public GeomagneticViewModelDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) o;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
    // Throws if Koin hands over a null scope or null parameters.
    Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
    Intrinsics.checkNotNullParameter(it, "it");
    // Passes the VeltaTo chart type with the Medium range. The XRay and Proton definitions pass
    // their own ChartType with the same Medium range.
    UserPreferences userPreferences = new UserPreferences((SharedPreferences) viewModel
        .get(JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null), ChartType.VeltaTo, ChartRange.Medium);
    // Each invoke creates a new ForecastUseCase, so use cases are not shared between view models;
    // only the repositories come from Koin.
    ForecastUseCase forecastViewModel = new ForecastUseCase((ForecastRepository) viewModel
        .get(JvmClassMappingKt.getKotlinClass(ForecastRepository.class), null, null));
    // The KpIndexUseCase is built on the geomagnetic repository, the same pairing that
    // HomeViewModelDefinition uses.
    KpIndexUseCase kpIndexViewModel = new KpIndexUseCase((GeomagneticRepository) viewModel
        .get(JvmClassMappingKt.getKotlinClass(GeomagneticRepository.class), null, null));
    // The argument order differs from the construction order: preferences first, then the Kp index
    // use case, then the forecast use case.
    return new GeomagneticViewModel(userPreferences, kpIndexViewModel, forecastViewModel);
  }
}
