/*
 * Builds the WaveImageProvider singleton: it picks a storage root, appends the suvi_images folder,
 * and passes the Android context and the FileLoader resolved from the same scope.
 */
package app.quarano.di;

import android.content.Context;

import app.disk.data.WaveImageProvider;

import org.koin.android.ext.koin.ModuleExtKt;

import java.io.File;

public final class ImageCacheFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ImageCacheFactory instance = new ImageCacheFactory();

    public ImageCacheFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Context context = ModuleExtKt.androidContext(scope);
        Object directory;
        try {
            Context appContext = ModuleExtKt.androidContext(scope);
            // ArraysKt.first throws NoSuchElementException on an empty array; the catch turns
            // that, or any other throwable here, into a failure marker.
            File[] externalFilesDirs = appContext.getExternalFilesDirs(null);
            directory = kotlin.collections.ArraysKt.first(externalFilesDirs);
        } catch (Throwable th) {
            directory = kotlin.ResultKt.createFailure(th);
        }
        // falls back to the app's files directory when the external lookup failed
        if (directory instanceof kotlin.Result.Failure) {
            File filesDir = ModuleExtKt.androidContext(scope).getFilesDir();
            directory = filesDir;
        }
        // FileLoader is looked up without a qualifier, so the scope must also hold appModule's
        // binding or get throws.
        return new WaveImageProvider(context, new File((File) directory, "suvi_images"), (app.file.FileLoader) scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(app.file.FileLoader.class), null, null));
    }
}
