package app.quarano.di;

import d.a.a.a.f_2;

/**
 * Built once when the class loads, from the declarations in ImageModuleDefinition.instance.
 */
public final class ImageModule {

    public static final org.koin.core.module.Module imageModule = f_2.t(false, false, ImageModuleDefinition.instance, 3);
}
