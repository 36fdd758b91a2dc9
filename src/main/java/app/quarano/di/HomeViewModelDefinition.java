/*
 * A Koin view model definition lambda that builds the HomeViewModel from six parts. Five are made
 * new on each call, each wrapping one repository resolved from the scope: Kp index, X-ray flare,
 * proton, hemispheric power and forecast. The sixth, an ImageCache, is resolved from Koin
 * directly.
 */
package app.quarano.di;

import app.quarano.home.cache.ImageCache;
import app.home.ui.HomeViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;

import app.forecast.store.ForecastRepository;
import app.forecast.domain.ForecastUseCase;
import app.geomagnetic.GeomagneticRepository;
import app.veltato.usecase.KpIndexUseCase;
import app.quarano.hemispheric.data.HemisphericRepository;
import app.quarano.hemispheric.ui.HemisphericPowerViewModel;
import app.radiation.ProtonRepository;
import app.radiation.usecase.ProtonUseCase;
import app.quarano.xray.XRayRepository;
import app.quarano.xray.ui.XRayFlareViewModel;

public final class HomeViewModelDefinition extends Lambda implements Function2 {

  public static final HomeViewModelDefinition instance = new HomeViewModelDefinition();

  public HomeViewModelDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) o;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
    Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
    Intrinsics.checkNotNullParameter(it, "it");
    // Every repository lookup uses no qualifier and no parameters. Koin throws on the first type
    // that has no definition, before the view model is built.
    KpIndexUseCase kpIndexViewModel = new KpIndexUseCase((GeomagneticRepository) viewModel
        .get(JvmClassMappingKt.getKotlinClass(GeomagneticRepository.class), null, null));
    XRayFlareViewModel xRayFlareViewModel = new XRayFlareViewModel((XRayRepository) viewModel
        .get(JvmClassMappingKt.getKotlinClass(XRayRepository.class), null, null));
    ProtonUseCase protonViewModel = new ProtonUseCase((ProtonRepository) viewModel
        .get(JvmClassMappingKt.getKotlinClass(ProtonRepository.class), null, null));
    // This HemisphericPowerViewModel is separate from the one AuroraViewModelDefinition creates,
    // even though both wrap whatever HemisphericRepository Koin returns.
    HemisphericPowerViewModel hemisphericPowerViewModel = new HemisphericPowerViewModel(
        (HemisphericRepository) viewModel
            .get(JvmClassMappingKt.getKotlinClass(HemisphericRepository.class), null, null));
    ForecastUseCase forecastViewModel = new ForecastUseCase((ForecastRepository) viewModel
        .get(JvmClassMappingKt.getKotlinClass(ForecastRepository.class), null, null));
    // Arguments must stay in this order: Kp index, X-ray, proton, hemispheric power, forecast, and
    // then the image cache, the type that BgFileRemoveDefinition produces.
    return new HomeViewModel(kpIndexViewModel, xRayFlareViewModel, protonViewModel,
        hemisphericPowerViewModel, forecastViewModel, (ImageCache) viewModel
        .get(JvmClassMappingKt.getKotlinClass(ImageCache.class), null, null));
  }
}
