package app.quarano.di;

import d.a.a.a.f_2;

/**
 * Built once when the class loads, from the declarations in ImageModuleDefinition.instance.
 */
public final class ImageModule {

    public static final r.a.c.j.a imageModule = f_2.t(false, false, ImageModuleDefinition.instance, 3);
}
