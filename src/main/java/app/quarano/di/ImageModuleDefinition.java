/*
 * Registers the image chain on a Koin module: WaveImageProvider and SUVImageRepository as singles,
 * and DiskViewModel as a factory flagged as a view model. Each factory resolves the previous link
 * by type, so a DiskViewModel request pulls in the repository, which pulls in the provider, which
 * in turn needs FileLoader from appModule. Definitions are only recorded here; nothing is built
 * until a lookup.
 */
package app.quarano.di;

import app.disk.data.SUVImageRepository;
import app.disk.data.WaveImageProvider;
import app.quarano.feature.disk.reduce.DiskViewModel;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.module.ModuleKt;

public final class ImageModuleDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ImageModuleDefinition instance = new ImageModuleDefinition();

    public ImageModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // The untyped receiver is the module being filled.
        org.koin.core.module.Module module = (org.koin.core.module.Module) receiver;
        // Bound to ImageCacheFactory; as a Single, the storage directory is chosen once, on first
        // resolution.
        ModuleKt.addDefinition(
            module.getDefinitions(),
            new org.koin.core.definition.BeanDefinition<>(
                module.getRootScope(),
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(WaveImageProvider.class),
                null,
                ImageCacheFactory.instance,
                org.koin.core.definition.Kind.Single,
                kotlin.collections.CollectionsKt.emptyList(),
                module.makeOptions(false, false),
                new org.koin.core.definition.Properties()
            )
        );
        // ImageRepositoryFactory resolves WaveImageProvider, so both singles share one provider.
        ModuleKt.addDefinition(
            module.getDefinitions(),
            new org.koin.core.definition.BeanDefinition<>(
                module.getRootScope(),
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(SUVImageRepository.class),
                null,
                ImageRepositoryFactory.instance,
                org.koin.core.definition.Kind.Single,
                kotlin.collections.CollectionsKt.emptyList(),
                module.makeOptions(false, false),
                new org.koin.core.definition.Properties()
            )
        );
        // Factory kind gives each request its own DiskViewModel over the shared repository.
        org.koin.core.definition.BeanDefinition diskViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(
                module.getRootScope(),
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(DiskViewModel.class),
                null,
                ImageViewModelFactory.instance,
                org.koin.core.definition.Kind.Factory,
                kotlin.collections.CollectionsKt.emptyList(),
                module.makeOptions(false, false),
                new org.koin.core.definition.Properties()
        );
        ModuleKt.addDefinition(module.getDefinitions(), diskViewModelDefinition);
        ModuleExtKt.setIsViewModel(diskViewModelDefinition);
        return kotlin.Unit.INSTANCE;
    }
}
