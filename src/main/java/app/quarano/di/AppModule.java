package app.quarano.di;

import d.a.a.a.f_2;

/**
 * Built once when the class loads, from the declarations in AppModuleDefinition.instance.
 */
public final class AppModule {

    public static final org.koin.core.module.Module appModule = f_2.t(false, false, AppModuleDefinition.instance, 3);
}
