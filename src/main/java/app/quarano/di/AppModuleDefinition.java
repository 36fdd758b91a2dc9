package app.quarano.di;

import android.content.SharedPreferences;

import app.analytics.AnalyticsHolder;
import app.billing.domain.BillingUseCase;
import app.quarano.common.ads2.AdsViewModel;
import app.quarano.feature.billing.ui.BillingViewModel;
import app.quarano.feature.proton.data.ProtonPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import d.a.a.a.f_2;

/**
 * Declares the app-wide bindings. Each type maps to exactly one provider object and one kind,
 * Single or Factory.
 */
public final class AppModuleDefinition extends n.z.c.n_2 implements n.z.b.l_2 {
    public static final AppModuleDefinition instance = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override
    public Object n(Object receiver) {
        r.a.c.j.a module = (r.a.c.j.a) receiver;
        // Single entries share one instance per container, so FirebaseAnalytics and the bindings
        // below are each created at most once.
        f_2.b(
            module.d,
            new r.a.c.f.a<>(
                module.a,
                n.z.c.z.a(FirebaseAnalytics.class),
                null,
                AnalyticsDefinition.instance,
                r.a.c.f.c.Single,
                n.u.l_2.o,
                module.a(false, false),
                null,
                128
            )
        );
        f_2.b(
            module.d,
            new r.a.c.f.a<>(
                module.a,
                n.z.c.z.a(AnalyticsHolder.class),
                null,
                AnalyticsRepositoryDefinition.instance,
                r.a.c.f.c.Single,
                n.u.l_2.o,
                module.a(false, false),
                null,
                128
            )
        );
        f_2.b(
            module.d,
            new r.a.c.f.a<>(
                module.a,
                n.z.c.z.a(SharedPreferences.class),
                null,
                MainSettingsDefinition.instance,
                r.a.c.f.c.Single,
                n.u.l_2.o,
                module.a(false, false),
                null,
                128
            )
        );
        f_2.b(
            module.d,
            new r.a.c.f.a<>(
                module.a,
                n.z.c.z.a(b.a.a.e.class),
                null,
                ServiceDefinition.instance,
                r.a.c.f.c.Single,
                n.u.l_2.o,
                module.a(false, false),
                null,
                128
            )
        );
        // ImageCacheFactory and WaveImageProvider look up d.a.c.b_2, so this module has to be
        // loaded together with imageModule.
        f_2.b(
            module.d,
            new r.a.c.f.a<>(
                module.a,
                n.z.c.z.a(d.a.c.b_2.class),
                null,
                RepositoryDefinition.instance,
                r.a.c.f.c.Single,
                n.u.l_2.o,
                module.a(false, false),
                null,
                128
            )
        );
        // The type is bound to the provider object passed here, whatever that provider's name
        // suggests.
        f_2.b(
            module.d,
            new r.a.c.f.a<>(
                module.a,
                n.z.c.z.a(BillingUseCase.class),
                null,
                PreferenceStoreDefinition.instance,
                r.a.c.f.c.Single,
                n.u.l_2.o,
                module.a(false, false),
                null,
                128
            )
        );
        f_2.b(
            module.d,
            new r.a.c.f.a<>(
                module.a,
                n.z.c.z.a(ProtonPreferences.class),
                null,
                PreferencesDefinition.instance,
                r.a.c.f.c.Single,
                n.u.l_2.o,
                module.a(false, false),
                null,
                128
            )
        );
        // View models are declared as Factory rather than Single, so every lookup builds a fresh
        // instance instead of reusing one.
        r.a.c.f.a billingViewModelDefinition = new r.a.c.f.a<>(
                module.a,
                n.z.c.z.a(BillingViewModel.class),
                null,
                BillingViewModelDefinition.instance,
                r.a.c.f.c.Factory,
                n.u.l_2.o,
                module.a(false, false),
                null,
                128
        );
        f_2.b(module.d, billingViewModelDefinition);
        // In both modules, only the Factory view-model definitions go through f_2.w after being
        // added. The Single bindings never do.
        f_2.w(billingViewModelDefinition);
        r.a.c.f.a adsViewModelDefinition = new r.a.c.f.a<>(
                module.a,
                n.z.c.z.a(AdsViewModel.class),
                null,
                BannerAdDefinition.instance,
                r.a.c.f.c.Factory,
                n.u.l_2.o,
                module.a(false, false),
                null,
                128
        );
        f_2.b(module.d, adsViewModelDefinition);
        f_2.w(adsViewModelDefinition);
        // Callers rely only on the entries added to module.d. The returned object carries nothing
        // from them.
        return n.s_2.a;
    }
}
