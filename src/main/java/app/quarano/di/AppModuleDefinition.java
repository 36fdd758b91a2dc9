/*
 * Fills a Koin module with the app's shared bindings: invoke receives the module being built,
 * creates one BeanDefinition per type and adds each to the module's definition set. Seven types
 * are registered as Single, so the root scope keeps one instance of each, and the billing and ads
 * view models as Factory, which gives a new instance per request. Each definition hands
 * construction to a separate lambda's shared instance. AppModule passes this object to module(),
 * so the bindings exist once that module is built.
 */
package app.quarano.di;

import android.content.SharedPreferences;

import app.analytics.AnalyticsHolder;
import app.billing.domain.BillingUseCase;
import app.quarano.common.ads2.AdsViewModel;
import app.quarano.feature.billing.ui.BillingViewModel;
import app.quarano.feature.proton.data.ProtonPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.module.ModuleKt;

/**
 * The Koin module body as a one-argument Kotlin lambda; super(1) records that arity.
 */
public final class AppModuleDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Handed to module(); invoke reads no fields, so one instance serves every call.
     */
    public static final AppModuleDefinition instance = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // Koin passes the module under construction as the untyped receiver; anything else fails
        // this cast with ClassCastException.
        org.koin.core.module.Module module = (org.koin.core.module.Module) receiver;
        // Arguments, in order: the scope the definition belongs to, the class it is bound to, no
        // qualifier, the lambda that builds the value, its kind, no secondary types, options and
        // empty properties. Every registration below repeats this layout, and none asks for eager
        // creation, so instances are built when first resolved by type, not in this order.
        ModuleKt.addDefinition(
            module.getDefinitions(),
            new org.koin.core.definition.BeanDefinition<>(
                module.getRootScope(),
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(FirebaseAnalytics.class),
                null,
                AnalyticsDefinition.instance,
                org.koin.core.definition.Kind.Single,
                kotlin.collections.CollectionsKt.emptyList(),
                module.makeOptions(false, false),
                new org.koin.core.definition.Properties()
            )
        );
        // AnalyticsHolder gets its own single, built by AnalyticsRepositoryDefinition when first
        // requested.
        ModuleKt.addDefinition(
            module.getDefinitions(),
            new org.koin.core.definition.BeanDefinition<>(
                module.getRootScope(),
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(AnalyticsHolder.class),
                null,
                AnalyticsRepositoryDefinition.instance,
                org.koin.core.definition.Kind.Single,
                kotlin.collections.CollectionsKt.emptyList(),
                module.makeOptions(false, false),
                new org.koin.core.definition.Properties()
            )
        );
        // Bound by type alone with a null qualifier, so unqualified lookups of SharedPreferences
        // resolve to this instance.
        ModuleKt.addDefinition(
            module.getDefinitions(),
            new org.koin.core.definition.BeanDefinition<>(
                module.getRootScope(),
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(SharedPreferences.class),
                null,
                MainSettingsDefinition.instance,
                org.koin.core.definition.Kind.Single,
                kotlin.collections.CollectionsKt.emptyList(),
                module.makeOptions(false, false),
                new org.koin.core.definition.Properties()
            )
        );
        // The ktor HttpClient is kept as one root-scope instance shared by every resolver.
        ModuleKt.addDefinition(
            module.getDefinitions(),
            new org.koin.core.definition.BeanDefinition<>(
                module.getRootScope(),
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(io.ktor.client.HttpClient.class),
                null,
                HttpClientDefinition.instance,
                org.koin.core.definition.Kind.Single,
                kotlin.collections.CollectionsKt.emptyList(),
                module.makeOptions(false, false),
                new org.koin.core.definition.Properties()
            )
        );
        // ImageCacheFactory and WaveImageProvider look up FileLoader, so this module has to be
        // loaded together with imageModule.
        ModuleKt.addDefinition(
            module.getDefinitions(),
            new org.koin.core.definition.BeanDefinition<>(
                module.getRootScope(),
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(app.file.FileLoader.class),
                null,
                FileLoaderDefinition.instance,
                org.koin.core.definition.Kind.Single,
                kotlin.collections.CollectionsKt.emptyList(),
                module.makeOptions(false, false),
                new org.koin.core.definition.Properties()
            )
        );
        // BillingUseCase is likewise one root-scope instance, built by BillingUseCaseDefinition.
        ModuleKt.addDefinition(
            module.getDefinitions(),
            new org.koin.core.definition.BeanDefinition<>(
                module.getRootScope(),
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(BillingUseCase.class),
                null,
                BillingUseCaseDefinition.instance,
                org.koin.core.definition.Kind.Single,
                kotlin.collections.CollectionsKt.emptyList(),
                module.makeOptions(false, false),
                new org.koin.core.definition.Properties()
            )
        );
        // ProtonPreferences is the last single; the two view models below use Factory instead.
        ModuleKt.addDefinition(
            module.getDefinitions(),
            new org.koin.core.definition.BeanDefinition<>(
                module.getRootScope(),
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(ProtonPreferences.class),
                null,
                ProtonPreferencesDefinition.instance,
                org.koin.core.definition.Kind.Single,
                kotlin.collections.CollectionsKt.emptyList(),
                module.makeOptions(false, false),
                new org.koin.core.definition.Properties()
            )
        );
        // Kept in a local, unlike the singles, because the same definition object must be passed
        // to setIsViewModel after it is added.
        org.koin.core.definition.BeanDefinition billingViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(
                module.getRootScope(),
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(BillingViewModel.class),
                null,
                BillingViewModelDefinition.instance,
                org.koin.core.definition.Kind.Factory,
                kotlin.collections.CollectionsKt.emptyList(),
                module.makeOptions(false, false),
                new org.koin.core.definition.Properties()
        );
        ModuleKt.addDefinition(module.getDefinitions(), billingViewModelDefinition);
        // In both modules, only the Factory view-model definitions are marked with setIsViewModel
        // after being added. The Single bindings never do.
        ModuleExtKt.setIsViewModel(billingViewModelDefinition);
        // Factory kind: every request for AdsViewModel calls AdsViewModelDefinition again and gets
        // a fresh object.
        org.koin.core.definition.BeanDefinition adsViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(
                module.getRootScope(),
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(AdsViewModel.class),
                null,
                AdsViewModelDefinition.instance,
                org.koin.core.definition.Kind.Factory,
                kotlin.collections.CollectionsKt.emptyList(),
                module.makeOptions(false, false),
                new org.koin.core.definition.Properties()
        );
        ModuleKt.addDefinition(module.getDefinitions(), adsViewModelDefinition);
        ModuleExtKt.setIsViewModel(adsViewModelDefinition);
        // Callers rely only on the definitions added to the module. The returned object carries nothing
        // from them.
        return kotlin.Unit.INSTANCE;
    }
}
