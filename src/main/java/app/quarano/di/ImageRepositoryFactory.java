/*
 * Builds SUVImageRepository by resolving the WaveImageProvider bound without a qualifier in the
 * calling scope and passing it to the constructor.
 */
package app.quarano.di;

import app.disk.data.SUVImageRepository;
import app.disk.data.WaveImageProvider;

public final class ImageRepositoryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ImageRepositoryFactory instance = new ImageRepositoryFactory();

    public ImageRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // get throws if no WaveImageProvider binding is loaded.
        return new SUVImageRepository((WaveImageProvider) scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(WaveImageProvider.class), null, null));
    }
}
