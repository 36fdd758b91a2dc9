/*
 * Builds a DiskViewModel around the SUVImageRepository resolved from the scope; as a Factory
 * definition this runs on every request, while the repository stays shared.
 */
package app.quarano.di;

import app.disk.data.SUVImageRepository;
import app.quarano.feature.disk.reduce.DiskViewModel;

public final class ImageViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ImageViewModelFactory instance = new ImageViewModelFactory();

    public ImageViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // The repository lookup has no qualifier, so it matches the null-qualifier binding in
        // imageModule.
        return new DiskViewModel((SUVImageRepository) scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SUVImageRepository.class), null, null));
    }
}
