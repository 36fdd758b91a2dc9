/*
 * Builds one Koin module that registers the app's space weather storage objects, API client,
 * repositories, file repositories and view models in a dependency container. Each block follows
 * the same pattern: it picks a factory function, binds it to the root scope with both options off
 * and no secondary types, wraps it in a BeanDefinition and passes it to AndroidContextKt.declare.
 * The repositories get the API client, their storage objects and SharedPreferences through
 * scope.get only when they are first built. So the order of declarations inside the module does
 * not decide the order in which objects are created. Three FileRemoteRepository singles share one
 * type and differ only by a string qualifier, and the five view models are factories that are also
 * passed to AndroidContextKt.registerFactory.
 */
package app.quarano.di;

import android.content.SharedPreferences;

import java.util.List;

import app.quarano.AndroidContextKt;
import unnamed.CacheDirectoryFactory;
import app.quarano.feature.aurora.data.ImageRepository;
import app.quarano.feature.aurora.ui2.AuroraViewModel;
import app.quarano.feature.flare.chart.XRayViewModel;
import app.quarano.feature.forecast.AlertColorPalette;
import app.quarano.feature.geomagnetic.ui2.GeomagneticViewModel;
import app.quarano.feature.proton.chart.ProtonViewModel;
import app.quarano.feature.proton.data.ProtonRepositoryHolder;
import app.quarano.home.cache.ImageCache;
import app.home.ui.HomeViewModel;
import app.quarano.hemispheric.data.HemisphericPowerDataSource;
import app.quarano.hemispheric.data.HemisphericRepository;
import app.update.UpdateChecker;
import app.quarano.xray.XRayDataDao;
import app.quarano.xray.XRayFlareEventDao;
import app.quarano.xray.XRayRepository;
import app.quarano.xray.ui.XRayPreferenceRepository;
import app.forecast.store.ForecastRepository;
import app.geomagnetic.GeomagneticDataSource;
import app.geomagnetic.GeomagneticRepository;
import app.veltato.usecase.CompositeRepository;
import app.file.FileRemoteRepository;
import app.radiation.ProtonFluxDao;
import app.radiation.ProtonRepository;
import app.radiation.data.LocalStore;
import app.briradex.dao.SolarWindDao;
import app.briradex.dao.SolarWindRepository;
import app.weather.domain.WeatherListener;
import app.weather.domain.AlertColors;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import net.telsavo.quarano.library.data.QuaraNoApi2;
import net.telsavo.quarano.library.data.QuaraNoDatabase;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleKt;

/** Koin module wiring the space weather data layer, file repositories and view models. */
public final class WeatherModules {
    /**
     * Assigned exactly once in the static initializer, so it is complete before any code can read
     * it. It must be loaded into a Koin container before any of its definitions can be resolved.
     */
    public static final Module weatherModule;

    static {
        // Neither created at start nor overriding: the module's defaults.
        weatherModule = ModuleKt.module(false, false, new Function1<Module, Unit>() {
            // Receives the newly created Module and fills it. The return value carries nothing
            // beyond Kotlin's Unit.
            @Override
            public Unit invoke(Module koinModule) {
                Module module = koinModule;
                // Mirrors Kotlin's receiver null check: a null module throws NullPointerException
                // naming the receiver parameter before any definition is added.
                Intrinsics.checkNotNullParameter(module, "$this$module");

                {
                    // The factory is a ready-made function object rather than an inline one.
                    // Because the database is a single, this factory runs at most once per
                    // container, on the first lookup.
                    Function2<Scope, DefinitionParameters, QuaraNoDatabase> factory = QuaraNoDatabaseProvider.INSTANCE;
                    // Per-definition options with both flags off, matching the module-level flags.
                    // Every block below asks for the same pair, so nothing here is built when the
                    // container starts.
                    Options scopeQualifier = module.makeOptions(false, false);
                    // Binds the definition to the module's root scope qualifier, so the instance
                    // lives at container level and not in a narrower scope.
                    Qualifier scope = module.getRootScope();
                    // The primary type, together with the null qualifier passed below, is the only
                    // key this definition is found under. A lookup by another type, even a related
                    // one, will not match it.
                    KClass<QuaraNoDatabase> kClass = JvmClassMappingKt.getKotlinClass(QuaraNoDatabase.class);
                    // Kind.Single makes the container keep the first object it builds and return
                    // that same object to every later lookup.
                    Kind kind = Kind.Single;
                    // With an empty secondary type list, no extra types are registered as aliases
                    // for this definition.
                    List secondaryTypes = EmptyList.INSTANCE;
                    // The definition has no properties of its own; every BeanDefinition below
                    // is made the same way.
                    BeanDefinition beanDefinition = new BeanDefinition(scope, kClass, null, factory, kind, secondaryTypes, scopeQualifier, new Properties());
                    // Records the definition in the module's definition set. Each following block
                    // repeats these steps for another type.
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition);
                }

                {
                    // Registered under the GeomagneticDataSource type, which is exactly the type
                    // GeomagneticRepository requests further down.
                    Function2<Scope, DefinitionParameters, GeomagneticDataSource> factory2 = KpIndexDaoProvider.instance;
                    Options scopeQualifier2 = module.makeOptions(false, false);
                    Qualifier scope2 = module.getRootScope();
                    KClass kClass2 = JvmClassMappingKt.getKotlinClass(GeomagneticDataSource.class);
                    Kind kind2 = Kind.Single;
                    List secondaryTypes2 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition2 = new BeanDefinition(scope2, kClass2, null, factory2, kind2, secondaryTypes2, scopeQualifier2, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition2);
                }

                {
                    // One of the two storage dependencies that XRayRepository requests below.
                    Function2<Scope, DefinitionParameters, XRayDataDao> factory3 = XRayFluxDaoProvider.instance;
                    Options scopeQualifier3 = module.makeOptions(false, false);
                    Qualifier scope3 = module.getRootScope();
                    KClass<XRayDataDao> kClass3 = JvmClassMappingKt.getKotlinClass(XRayDataDao.class);
                    Kind kind3 = Kind.Single;
                    List secondaryTypes3 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition3 = new BeanDefinition(scope3, kClass3, null, factory3, kind3, secondaryTypes3, scopeQualifier3, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition3);
                }

                {
                    Function2<Scope, DefinitionParameters, ProtonFluxDao> factory4 = ProtonFluxDaoProvider.instance;
                    Options scopeQualifier4 = module.makeOptions(false, false);
                    Qualifier scope4 = module.getRootScope();
                    KClass<ProtonFluxDao> kClass4 = JvmClassMappingKt.getKotlinClass(ProtonFluxDao.class);
                    Kind kind4 = Kind.Single;
                    List secondaryTypes4 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition4 = new BeanDefinition(scope4, kClass4, null, factory4, kind4, secondaryTypes4, scopeQualifier4, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition4);
                }

                {
                    // The second X-ray storage single. XRayRepository takes both this and
                    // XRayDataDao, so removing either definition makes that repository fail when
                    // it is first resolved.
                    Function2<Scope, DefinitionParameters, XRayFlareEventDao> factory5 = XRayFlareDaoProvider.instance;
                    Options scopeQualifier5 = module.makeOptions(false, false);
                    Qualifier scope5 = module.getRootScope();
                    KClass<XRayFlareEventDao> kClass5 = JvmClassMappingKt.getKotlinClass(XRayFlareEventDao.class);
                    Kind kind5 = Kind.Single;
                    List secondaryTypes5 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition5 = new BeanDefinition(scope5, kClass5, null, factory5, kind5, secondaryTypes5, scopeQualifier5, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition5);
                }

                {
                    // Consumed by SolarWindRepository below through an unqualified lookup by the
                    // SolarWindDao type.
                    Function2<Scope, DefinitionParameters, SolarWindDao> factory6 = SolarWindDaoProvider.instance;
                    Options scopeQualifier6 = module.makeOptions(false, false);
                    Qualifier scope6 = module.getRootScope();
                    KClass<SolarWindDao> kClass6 = JvmClassMappingKt.getKotlinClass(SolarWindDao.class);
                    Kind kind6 = Kind.Single;
                    List secondaryTypes6 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition6 = new BeanDefinition(scope6, kClass6, null, factory6, kind6, secondaryTypes6, scopeQualifier6, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition6);
                }

                {
                    // Registered under HemisphericPowerDataSource, the type that
                    // HemisphericRepository asks for.
                    Function2<Scope, DefinitionParameters, HemisphericPowerDataSource> factory7 = HemisphericPowerDaoProvider.instance;
                    Options scopeQualifier7 = module.makeOptions(false, false);
                    Qualifier scope7 = module.getRootScope();
                    KClass<HemisphericPowerDataSource> kClass7 = JvmClassMappingKt.getKotlinClass(HemisphericPowerDataSource.class);
                    Kind kind7 = Kind.Single;
                    List secondaryTypes7 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition7 = new BeanDefinition(scope7, kClass7, null, factory7, kind7, secondaryTypes7, scopeQualifier7, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition7);
                }

                {
                    // AlertColorPalette and AlertColors are separate definitions of separate
                    // types. None of the repository factories written out in this module asks for
                    // either of them.
                    Function2<Scope, DefinitionParameters, AlertColorPalette> factory8 = AlertColorPaletteProvider.instance;
                    Options scopeQualifier8 = module.makeOptions(false, false);
                    Qualifier scope8 = module.getRootScope();
                    KClass<AlertColorPalette> kClass8 = JvmClassMappingKt.getKotlinClass(AlertColorPalette.class);
                    Kind kind8 = Kind.Single;
                    List secondaryTypes8 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition8 = new BeanDefinition(scope8, kClass8, null, factory8, kind8, secondaryTypes8, scopeQualifier8, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition8);
                }

                {
                    // AlertColors is a single, so all consumers share one instance within the
                    // container.
                    Function2<Scope, DefinitionParameters, AlertColors> factory9 = AlertColorsProvider.instance;
                    Options scopeQualifier9 = module.makeOptions(false, false);
                    Qualifier scope9 = module.getRootScope();
                    KClass<AlertColors> kClass9 = JvmClassMappingKt.getKotlinClass(AlertColors.class);
                    Kind kind9 = Kind.Single;
                    List secondaryTypes9 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition9 = new BeanDefinition(scope9, kClass9, null, factory9, kind9, secondaryTypes9, scopeQualifier9, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition9);
                }

                {
                    // Because this is a single, CompositeRepository and LocalStore, which both
                    // resolve WeatherListener below, receive one and the same listener object.
                    Function2<Scope, DefinitionParameters, WeatherListener> factory10 = AlertNotifierProvider.instance;
                    Options scopeQualifier10 = module.makeOptions(false, false);
                    Qualifier scope10 = module.getRootScope();
                    KClass<WeatherListener> kClass10 = JvmClassMappingKt.getKotlinClass(WeatherListener.class);
                    Kind kind10 = Kind.Single;
                    List secondaryTypes10 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition10 = new BeanDefinition(scope10, kClass10, null, factory10, kind10, secondaryTypes10, scopeQualifier10, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition10);
                }

                {
                    // The API client single is the first argument of every feed repository written
                    // out below, so all of them share one client per container.
                    Function2<Scope, DefinitionParameters, QuaraNoApi2> factory11 = ApiProvider.instance;
                    Options scopeQualifier11 = module.makeOptions(false, false);
                    Qualifier scope11 = module.getRootScope();
                    KClass<QuaraNoApi2> kClass11 = JvmClassMappingKt.getKotlinClass(QuaraNoApi2.class);
                    Kind kind11 = Kind.Single;
                    List secondaryTypes11 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition11 = new BeanDefinition(scope11, kClass11, null, factory11, kind11, secondaryTypes11, scopeQualifier11, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition11);
                }

                {
                    // Written out inline, unlike the provider objects above. It builds
                    // ForecastRepository from the API client and SharedPreferences and gives it an
                    // UpdateChecker created on the spot.
                    Function2<Scope, DefinitionParameters, ForecastRepository> forecastFactory = new Function2<>() {
                        // Koin passes in the scope doing the lookup and that lookup's parameters.
                        // Dependencies are resolved against this scope.
                        public final ForecastRepository invoke(Scope koinScopeContext, DefinitionParameters holder) {
                            Scope scope = koinScopeContext;
                            // The parameters are only null-checked and no value is read from them,
                            // so any arguments passed at lookup are ignored.
                            DefinitionParameters it = holder;
                            // The null checks come first, so a null argument fails before any
                            // dependency is resolved or built.
                            Intrinsics.checkNotNullParameter(scope, "$this$single");
                            Intrinsics.checkNotNullParameter(it, "it");
                            // SharedPreferences is not declared in this module, so another module
                            // loaded into the same container must supply it. Otherwise this call
                            // fails when the repository is first resolved. It is resolved twice
                            // here, once for the repository and once for its UpdateChecker, and
                            // both get the same object only if that other definition is a single.
                            // The UpdateChecker is built here rather than taken from the
                            // container, so it belongs to this repository alone.
                            return new ForecastRepository(scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(QuaraNoApi2.class), null, null), scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null), new UpdateChecker(scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null), "weather.v3.forecast3day.update_time"));
                        }
                    };
                    Options scopeQualifier12 = module.makeOptions(false, false);
                    Qualifier scope12 = module.getRootScope();
                    KClass<ForecastRepository> kClass12 = JvmClassMappingKt.getKotlinClass(ForecastRepository.class);
                    Kind kind12 = Kind.Single;
                    List secondaryTypes12 = EmptyList.INSTANCE;
                    // Stores the inline function as the definition. The function runs on the first
                    // lookup, not at this point.
                    BeanDefinition beanDefinition12 = new BeanDefinition(scope12, kClass12, null, forecastFactory, kind12, secondaryTypes12, scopeQualifier12, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition12);
                }

                {
                    // Depends on the SolarWindDao single declared earlier. The two null arguments
                    // to scope.get mean a lookup by type with no qualifier and no parameters.
                    Function2<Scope, DefinitionParameters, SolarWindRepository> solarWindFactory = new Function2<>() {
                        public final SolarWindRepository invoke(Scope koinScopeContext, DefinitionParameters holder) {
                            Scope scope = koinScopeContext;
                            DefinitionParameters it = holder;
                            Intrinsics.checkNotNullParameter(scope, "$this$single");
                            Intrinsics.checkNotNullParameter(it, "it");
                            // Each feed repository's UpdateChecker receives its own key string.
                            // The six keys written in this module are all distinct, so no two
                            // repositories pass the same key to the preferences object.
                            return new SolarWindRepository(scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(QuaraNoApi2.class), null, null), scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SolarWindDao.class), null, null), new UpdateChecker(scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null), "weather.v3.solar_wind.update_time"));
                        }
                    };
                    Options scopeQualifier13 = module.makeOptions(false, false);
                    Qualifier scope13 = module.getRootScope();
                    KClass<SolarWindRepository> kClass13 = JvmClassMappingKt.getKotlinClass(SolarWindRepository.class);
                    Kind kind13 = Kind.Single;
                    List secondaryTypes13 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition13 = new BeanDefinition(scope13, kClass13, null, solarWindFactory, kind13, secondaryTypes13, scopeQualifier13, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition13);
                }

                {
                    // Takes the GeomagneticDataSource single registered through
                    // KpIndexDaoProvider, looked up by that interface type.
                    Function2<Scope, DefinitionParameters, GeomagneticRepository> geomagneticFactory = new Function2<>() {
                        public final GeomagneticRepository invoke(Scope koinScopeContext, DefinitionParameters holder) {
                            Scope scope = koinScopeContext;
                            DefinitionParameters it = holder;
                            Intrinsics.checkNotNullParameter(scope, "$this$single");
                            Intrinsics.checkNotNullParameter(it, "it");
                            return new GeomagneticRepository(scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(QuaraNoApi2.class), null, null), scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(GeomagneticDataSource.class), null, null), new UpdateChecker(scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null), "weather.v3.geomagnetic.update_time"));
                        }
                    };
                    Options scopeQualifier14 = module.makeOptions(false, false);
                    Qualifier scope14 = module.getRootScope();
                    KClass<GeomagneticRepository> kClass14 = JvmClassMappingKt.getKotlinClass(GeomagneticRepository.class);
                    Kind kind14 = Kind.Single;
                    List secondaryTypes14 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition14 = new BeanDefinition(scope14, kClass14, null, geomagneticFactory, kind14, secondaryTypes14, scopeQualifier14, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition14);
                }

                {
                    // The only repository here with three container dependencies: the API client
                    // and both X-ray DAOs, plus its own UpdateChecker.
                    Function2<Scope, DefinitionParameters, XRayRepository> xRayFactory = new Function2<>() {
                        public final XRayRepository invoke(Scope koinScopeContext, DefinitionParameters holder) {
                            Scope scope = koinScopeContext;
                            DefinitionParameters it = holder;
                            Intrinsics.checkNotNullParameter(scope, "$this$single");
                            Intrinsics.checkNotNullParameter(it, "it");
                            // The arguments are the API client, the data DAO, then the flare event
                            // DAO, then the UpdateChecker with the X-ray key. Every lookup is
                            // unqualified.
                            return new XRayRepository(scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(QuaraNoApi2.class), null, null), scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(XRayDataDao.class), null, null), scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(XRayFlareEventDao.class), null, null), new UpdateChecker(scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null), "weather.v3.x_ray.update_time"));
                        }
                    };
                    Options scopeQualifier15 = module.makeOptions(false, false);
                    Qualifier scope15 = module.getRootScope();
                    KClass<XRayRepository> kClass15 = JvmClassMappingKt.getKotlinClass(XRayRepository.class);
                    Kind kind15 = Kind.Single;
                    List secondaryTypes15 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition15 = new BeanDefinition(scope15, kClass15, null, xRayFactory, kind15, secondaryTypes15, scopeQualifier15, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition15);
                }

                {
                    Function2<Scope, DefinitionParameters, ProtonRepository> protonFactory = new Function2<>() {
                        public final ProtonRepository invoke(Scope koinScopeContext, DefinitionParameters holder) {
                            Scope scope = koinScopeContext;
                            DefinitionParameters it = holder;
                            Intrinsics.checkNotNullParameter(scope, "$this$single");
                            Intrinsics.checkNotNullParameter(it, "it");
                            // The second dependency is the ProtonFluxDao single, declared
                            // above through ProtonFluxDaoProvider.
                            return new ProtonRepository(scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(QuaraNoApi2.class), null, null), scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ProtonFluxDao.class), null, null), new UpdateChecker(scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null), "weather.v3.proton.update_time"));
                        }
                    };
                    Options scopeQualifier16 = module.makeOptions(false, false);
                    Qualifier scope16 = module.getRootScope();
                    KClass<ProtonRepository> kClass16 = JvmClassMappingKt.getKotlinClass(ProtonRepository.class);
                    Kind kind16 = Kind.Single;
                    List secondaryTypes16 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition16 = new BeanDefinition(scope16, kClass16, null, protonFactory, kind16, secondaryTypes16, scopeQualifier16, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition16);
                }

                {
                    // Uses the HemisphericPowerDataSource single and its own update-time key, in
                    // the same shape as the other feed repositories.
                    Function2<Scope, DefinitionParameters, HemisphericRepository> hemisphericFactory = new Function2<>() {
                        public final HemisphericRepository invoke(Scope koinScopeContext, DefinitionParameters holder) {
                            Scope scope = koinScopeContext;
                            DefinitionParameters it = holder;
                            Intrinsics.checkNotNullParameter(scope, "$this$single");
                            Intrinsics.checkNotNullParameter(it, "it");
                            return new HemisphericRepository(scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(QuaraNoApi2.class), null, null), scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(HemisphericPowerDataSource.class), null, null), new UpdateChecker(scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null), "weather.v3.hemispheric.update_time"));
                        }
                    };
                    Options scopeQualifier17 = module.makeOptions(false, false);
                    Qualifier scope17 = module.getRootScope();
                    KClass<HemisphericRepository> kClass17 = JvmClassMappingKt.getKotlinClass(HemisphericRepository.class);
                    Kind kind17 = Kind.Single;
                    List secondaryTypes17 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition17 = new BeanDefinition(scope17, kClass17, null, hemisphericFactory, kind17, secondaryTypes17, scopeQualifier17, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition17);
                }

                {
                    // Unlike the feed repositories, this one gets no API client and no
                    // UpdateChecker, only SharedPreferences and the WeatherListener single.
                    Function2<Scope, DefinitionParameters, CompositeRepository> compositeFactory = new Function2<>() {
                        public final CompositeRepository invoke(Scope koinScopeContext, DefinitionParameters holder) {
                            Scope scope = koinScopeContext;
                            DefinitionParameters it = holder;
                            Intrinsics.checkNotNullParameter(scope, "$this$single");
                            Intrinsics.checkNotNullParameter(it, "it");
                            // Both dependencies resolve by type without a qualifier. Because
                            // WeatherListener is a single, this repository and LocalStore hold the
                            // same listener object.
                            return new CompositeRepository(scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null), scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(WeatherListener.class), null, null));
                        }
                    };
                    Options scopeQualifier18 = module.makeOptions(false, false);
                    Qualifier scope18 = module.getRootScope();
                    KClass<CompositeRepository> kClass18 = JvmClassMappingKt.getKotlinClass(CompositeRepository.class);
                    Kind kind18 = Kind.Single;
                    List secondaryTypes18 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition18 = new BeanDefinition(scope18, kClass18, null, compositeFactory, kind18, secondaryTypes18, scopeQualifier18, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition18);
                }

                {
                    // Built from the same two dependencies as CompositeRepository, so both singles
                    // read from the same SharedPreferences definition and share the listener.
                    Function2<Scope, DefinitionParameters, LocalStore> localStoreFactory = new Function2<>() {
                        public final LocalStore invoke(Scope koinScopeContext, DefinitionParameters holder) {
                            Scope scope = koinScopeContext;
                            DefinitionParameters it = holder;
                            Intrinsics.checkNotNullParameter(scope, "$this$single");
                            Intrinsics.checkNotNullParameter(it, "it");
                            return new LocalStore(scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null), scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(WeatherListener.class), null, null));
                        }
                    };
                    Options scopeQualifier19 = module.makeOptions(false, false);
                    Qualifier scope19 = module.getRootScope();
                    KClass<LocalStore> kClass19 = JvmClassMappingKt.getKotlinClass(LocalStore.class);
                    Kind kind19 = Kind.Single;
                    List secondaryTypes19 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition19 = new BeanDefinition(scope19, kClass19, null, localStoreFactory, kind19, secondaryTypes19, scopeQualifier19, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition19);
                }

                {
                    // Like the first eleven blocks, the factory here is a ready-made function
                    // object. The single is keyed by XRayPreferenceRepository alone.
                    Function2<Scope, DefinitionParameters, XRayPreferenceRepository> factory12 = PreferenceRepositoryProvider.INSTANCE;
                    Options scopeQualifier20 = module.makeOptions(false, false);
                    Qualifier scope20 = module.getRootScope();
                    KClass<XRayPreferenceRepository> kClass20 = JvmClassMappingKt.getKotlinClass(XRayPreferenceRepository.class);
                    Kind kind20 = Kind.Single;
                    List secondaryTypes20 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition20 = new BeanDefinition(scope20, kClass20, null, factory12, kind20, secondaryTypes20, scopeQualifier20, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition20);
                }

                // Three file repositories of the same type, told apart by name qualifiers
                {
                    Function2<Scope, DefinitionParameters, FileRemoteRepository> factoryInstance = CacheDirectoryFactory.auroraDirectory;
                    // The qualifier is the second half of the key. A caller must request
                    // FileRemoteRepository with this exact name to get the object built by
                    // CacheDirectoryFactory.auroraDirectory, because the type alone matches all
                    // three definitions.
                    StringQualifier qualifier = AndroidContextKt.qualifier("AuroraFileRemoveRepository");
                    Options scopeQualifier21 = module.makeOptions(false, false);
                    Qualifier scope21 = module.getRootScope();
                    KClass<FileRemoteRepository> kClass21 = JvmClassMappingKt.getKotlinClass(FileRemoteRepository.class);
                    Kind kind21 = Kind.Single;
                    List secondaryTypes21 = EmptyList.INSTANCE;
                    // Unlike the unqualified definitions, the qualifier goes in as the third
                    // argument. With null here, the three file definitions would share one
                    // identical type-and-qualifier key.
                    BeanDefinition beanDefinition21 = new BeanDefinition(scope21, kClass21, qualifier, factoryInstance, kind21, secondaryTypes21, scopeQualifier21, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition21);
                }

                {
                    Function2<Scope, DefinitionParameters, FileRemoteRepository> factoryInstance2 = CacheDirectoryFactory.backgroundDirectory;
                    // The name string must match the one used wherever this definition is looked
                    // up, because nothing at compile time ties the two together.
                    StringQualifier qualifier2 = AndroidContextKt.qualifier("BgFileRemoveRepository");
                    Options scopeQualifier22 = module.makeOptions(false, false);
                    Qualifier scope22 = module.getRootScope();
                    KClass<FileRemoteRepository> kClass22 = JvmClassMappingKt.getKotlinClass(FileRemoteRepository.class);
                    Kind kind22 = Kind.Single;
                    List secondaryTypes22 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition22 = new BeanDefinition(scope22, kClass22, qualifier2, factoryInstance2, kind22, secondaryTypes22, scopeQualifier22, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition22);
                }

                {
                    Function2<Scope, DefinitionParameters, FileRemoteRepository> factoryInstance3 = CacheDirectoryFactory.videoDirectory;
                    // The third qualified definition. Only its name and factory field differ from
                    // the two blocks above.
                    StringQualifier qualifier3 = AndroidContextKt.qualifier("LascoFileRemoveRepository");
                    Options scopeQualifier23 = module.makeOptions(false, false);
                    Qualifier scope23 = module.getRootScope();
                    KClass<FileRemoteRepository> kClass23 = JvmClassMappingKt.getKotlinClass(FileRemoteRepository.class);
                    Kind kind23 = Kind.Single;
                    List secondaryTypes23 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition23 = new BeanDefinition(scope23, kClass23, qualifier3, factoryInstance3, kind23, secondaryTypes23, scopeQualifier23, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition23);
                }

                {
                    // This single is keyed by the ImageRepository type with no qualifier, whatever
                    // its factory object is called.
                    Function2<Scope, DefinitionParameters, ImageRepository> oldDef = AuroraFileRemoveDefinition.instance;
                    Options scopeQualifier24 = module.makeOptions(false, false);
                    Qualifier scope24 = module.getRootScope();
                    KClass<ImageRepository> kClass24 = JvmClassMappingKt.getKotlinClass(ImageRepository.class);
                    Kind kind24 = Kind.Single;
                    List secondaryTypes24 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition24 = new BeanDefinition(scope24, kClass24, null, oldDef, kind24, secondaryTypes24, scopeQualifier24, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition24);
                }

                {
                    // Registered under ImageCache with no qualifier, so a plain lookup by that
                    // type finds it.
                    Function2<Scope, DefinitionParameters, ImageCache> oldDef2 = BgFileRemoveDefinition.instance;
                    Options scopeQualifier25 = module.makeOptions(false, false);
                    Qualifier scope25 = module.getRootScope();
                    KClass<ImageCache> kClass25 = JvmClassMappingKt.getKotlinClass(ImageCache.class);
                    Kind kind25 = Kind.Single;
                    List secondaryTypes25 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition25 = new BeanDefinition(scope25, kClass25, null, oldDef2, kind25, secondaryTypes25, scopeQualifier25, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition25);
                }

                {
                    // Registered under ProtonRepositoryHolder with no qualifier. It is a separate
                    // definition from the ProtonRepository single above, and the two types are
                    // resolved independently.
                    Function2<Scope, DefinitionParameters, ProtonRepositoryHolder> oldDef3 = LascoFileRemoveDefinition.instance;
                    Options scopeQualifier26 = module.makeOptions(false, false);
                    Qualifier scope26 = module.getRootScope();
                    KClass<ProtonRepositoryHolder> kClass26 = JvmClassMappingKt.getKotlinClass(ProtonRepositoryHolder.class);
                    Kind kind26 = Kind.Single;
                    List secondaryTypes26 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition26 = new BeanDefinition(scope26, kClass26, null, oldDef3, kind26, secondaryTypes26, scopeQualifier26, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition26);
                }

                // View models are factories, created anew on each request
                {
                    // No instance is cached for a factory, so two lookups return two distinct
                    // HomeViewModel objects. The singles they depend on stay shared.
                    Function2<Scope, DefinitionParameters, HomeViewModel> factory13 = HomeViewModelDefinition.instance;
                    Options scopeQualifier27 = module.makeOptions(false, false);
                    Qualifier scope27 = module.getRootScope();
                    KClass<HomeViewModel> kClass27 = JvmClassMappingKt.getKotlinClass(HomeViewModel.class);
                    Kind kind27 = Kind.Factory;
                    List secondaryTypes27 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition27 = new BeanDefinition(scope27, kClass27, null, factory13, kind27, secondaryTypes27, scopeQualifier27, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition27);
                    // Only the five Kind.Factory view model definitions are passed to
                    // registerFactory, and each time the call comes after declare. None of the
                    // singles are passed to it.
                    AndroidContextKt.registerFactory(beanDefinition27);
                }

                {
                    Function2<Scope, DefinitionParameters, GeomagneticViewModel> factory14 = GeomagneticViewModelDefinition.instance;
                    Options scopeQualifier28 = module.makeOptions(false, false);
                    Qualifier scope28 = module.getRootScope();
                    KClass<GeomagneticViewModel> kClass28 = JvmClassMappingKt.getKotlinClass(GeomagneticViewModel.class);
                    Kind kind28 = Kind.Factory;
                    List secondaryTypes28 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition28 = new BeanDefinition(scope28, kClass28, null, factory14, kind28, secondaryTypes28, scopeQualifier28, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition28);
                    // Same two-step registration as the home view model: declare first, then
                    // registerFactory on the same definition object.
                    AndroidContextKt.registerFactory(beanDefinition28);
                }

                {
                    // A factory keyed by ProtonViewModel. A new object is produced on every
                    // lookup, while the repositories behind it remain singles.
                    Function2<Scope, DefinitionParameters, ProtonViewModel> factory15 = ProtonViewModelDefinition.instance;
                    Options scopeQualifier29 = module.makeOptions(false, false);
                    Qualifier scope29 = module.getRootScope();
                    KClass<ProtonViewModel> kClass29 = JvmClassMappingKt.getKotlinClass(ProtonViewModel.class);
                    Kind kind29 = Kind.Factory;
                    List secondaryTypes29 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition29 = new BeanDefinition(scope29, kClass29, null, factory15, kind29, secondaryTypes29, scopeQualifier29, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition29);
                    AndroidContextKt.registerFactory(beanDefinition29);
                }

                {
                    // A factory keyed by XRayViewModel, registered with the same two calls as the
                    // other view models.
                    Function2<Scope, DefinitionParameters, XRayViewModel> factory16 = XRayViewModelDefinition.instance;
                    Options scopeQualifier30 = module.makeOptions(false, false);
                    Qualifier scope30 = module.getRootScope();
                    KClass<XRayViewModel> kClass30 = JvmClassMappingKt.getKotlinClass(XRayViewModel.class);
                    Kind kind30 = Kind.Factory;
                    List secondaryTypes30 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition30 = new BeanDefinition(scope30, kClass30, null, factory16, kind30, secondaryTypes30, scopeQualifier30, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition30);
                    AndroidContextKt.registerFactory(beanDefinition30);
                }

                {
                    // The last definition in the module: a factory keyed by AuroraViewModel, with
                    // no qualifier.
                    Function2<Scope, DefinitionParameters, AuroraViewModel> factory17 = AuroraViewModelDefinition.instance;
                    Options scopeQualifier31 = module.makeOptions(false, false);
                    Qualifier scope31 = module.getRootScope();
                    KClass<AuroraViewModel> kClass31 = JvmClassMappingKt.getKotlinClass(AuroraViewModel.class);
                    Kind kind31 = Kind.Factory;
                    List secondaryTypes31 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition31 = new BeanDefinition(scope31, kClass31, null, factory17, kind31, secondaryTypes31, scopeQualifier31, new Properties());
                    AndroidContextKt.declare(module.getDefinitions(), beanDefinition31);
                    AndroidContextKt.registerFactory(beanDefinition31);
                }

                // By this point the module holds thirty-one definitions: twenty-six singles and
                // five factories. Unit is only the lambda's required return value.
                return Unit.INSTANCE;
            }
        });
    }
}
