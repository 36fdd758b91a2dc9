package app.quarano.di;

import app.disk.data.SUVImageRepository;
import app.disk.data.WaveImageProvider;
import app.quarano.feature.disk.reduce.DiskViewModel;

import d.a.a.a.f_2;

/**
 * Declares the disk image chain in dependency order: provider, then repository, then view model.
 */
public final class ImageModuleDefinition extends n.z.c.n_2 implements n.z.b.l_2 {
    public static final ImageModuleDefinition instance = new ImageModuleDefinition();

    public ImageModuleDefinition() {
        super(1);
    }

    @Override
    public Object n(Object receiver) {
        r.a.c.j.a module = (r.a.c.j.a) receiver;
        // WaveImageProvider is Single, so the suvi_images directory is resolved once and reused by
        // every consumer.
        f_2.b(
            module.d,
            new r.a.c.f.a<>(
                module.a,
                n.z.c.z.a(WaveImageProvider.class),
                null,
                ImageCacheFactory.instance,
                r.a.c.f.c.Single,
                n.u.l_2.o,
                module.a(false, false),
                null,
                128
            )
        );
        // The repository is Single and wraps that one provider.
        f_2.b(
            module.d,
            new r.a.c.f.a<>(
                module.a,
                n.z.c.z.a(SUVImageRepository.class),
                null,
                ImageRepositoryFactory.instance,
                r.a.c.f.c.Single,
                n.u.l_2.o,
                module.a(false, false),
                null,
                128
            )
        );
        // DiskViewModel is Factory, so each lookup gets a new instance over the shared repository.
        r.a.c.f.a diskViewModelDefinition = new r.a.c.f.a<>(
                module.a,
                n.z.c.z.a(DiskViewModel.class),
                null,
                ImageViewModelFactory.instance,
                r.a.c.f.c.Factory,
                n.u.l_2.o,
                module.a(false, false),
                null,
                128
        );
        f_2.b(module.d, diskViewModelDefinition);
        f_2.w(diskViewModelDefinition);
        return n.s_2.a;
    }
}
