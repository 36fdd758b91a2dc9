/*
 * Exposes the Koin module that AppModuleDefinition fills with the app-wide bindings.
 */
package app.quarano.di;

import org.koin.dsl.ModuleKt;

public final class AppModule {

    public static final org.koin.core.module.Module appModule = ModuleKt.module(false, false, AppModuleDefinition.instance);
}
