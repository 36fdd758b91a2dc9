/*
 * Exposes the Koin module that ImageModuleDefinition fills with the image bindings.
 */
package app.quarano.di;

import org.koin.dsl.ModuleKt;

public final class ImageModule {

    public static final org.koin.core.module.Module imageModule = ModuleKt.module(false, false, ImageModuleDefinition.instance);
}
