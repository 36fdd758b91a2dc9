/*
 * Builds a FileRemoteRepository for one of three storage folders, chosen by the instance's index.
 * Each instance is a two-argument function that takes a Koin Scope and its DefinitionParameters
 * and reads the Android context from the scope. It then resolves a base directory and appends a
 * fixed folder name. Finally it passes the context, the resulting path and a FileLoader resolved
 * from the same scope to the repository constructor. The three static instances share this code
 * and differ only in the folder name, and nothing is kept between calls beyond the fixed index.
 */
package unnamed;

import android.content.Context;

import org.koin.android.ext.koin.ModuleExtKt;
import app.file.FileLoader;
import app.file.FileRemoteRepository;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.JvmClassMappingKt;

/**
 * Extends Kotlin's Lambda and implements Function2, so an instance can be passed wherever a
 * two-argument Kotlin function is expected; invoke receives plain Objects and casts them itself,
 * so a first argument that is not a Scope throws ClassCastException.
 */
public final class CacheDirectoryFactory extends Lambda implements Function2 {

    /**
     * Selects the branch in invoke; only 0, 1 and 2 are handled, and any other value makes every
     * call throw.
     */
    public final int index;

    /**
     * Index 0 gives a repository rooted at lasco_videos, index 1 at bg_images and index 2 at
     * aurora_images.
     */
    public static final CacheDirectoryFactory videoDirectory = new CacheDirectoryFactory(0);
    public static final CacheDirectoryFactory backgroundDirectory = new CacheDirectoryFactory(1);
    public static final CacheDirectoryFactory auroraDirectory = new CacheDirectoryFactory(2);

    public CacheDirectoryFactory(int index) {
        // The 2 passed to Lambda is the function's arity, matching the two parameters of invoke.
        super(2);
        this.index = index;
    }

    // Each case uses the first external files dir, falling back to the internal files dir on failure.
    @Override
    public final Object invoke(Object o, Object o2) {
        switch (index) {
            case 0:
                // The casts and non-null checks run before any directory lookup, so a null scope
                // or null parameters fail before the context is read.
                org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) o;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) o2, "it");
                Context androidContext = ModuleExtKt.androidContext($this$single);
                Object obj;
                try {
                    // Passing null as the type asks for the root of the app-specific external
                    // directory on each storage volume; the call sits inside the try, so any
                    // exception it raises is caught.
                    File[] externalFilesDirs = ModuleExtKt.androidContext($this$single).getExternalFilesDirs(null);
                    Intrinsics.checkNotNullExpressionValue(externalFilesDirs, "getExternalFilesDirs(androidContext(), null)");
                    // first throws NoSuchElementException on an empty array, which the catch turns
                    // into a failure value and so into the internal-dir fallback.
                    obj = (File) kotlin.collections.ArraysKt.first(externalFilesDirs);
                } catch (Throwable e) {
                    // createFailure wraps the exception in a Result.Failure instead of rethrowing
                    // it, so the exception itself is dropped once the fallback is taken.
                    obj = kotlin.ResultKt.createFailure(e);
                }

                Object obj2 = obj;
                // It falls back only when the stored result is a Result.Failure, which also
                // covers the stored failure from the catch block.
                if (obj instanceof kotlin.Result.Failure) obj2 = ModuleExtKt.androidContext($this$single).getFilesDir();

                // If the chosen base is /ext/files, the path becomes /ext/files/lasco_videos; only
                // the path string is built, and no directory is created here.
                String str = new File((File) obj2, "lasco_videos").getPath();
                // The long string is only the message used if getPath returned null; it has no
                // effect on the path.
                Intrinsics.checkNotNullExpressionValue(str, "File(\n" +
                        "                runCatching {\n" +
                        "                    ContextCompat.getExternalFilesDirs(androidContext(), null).first()\n" +
                        "                }.getOrElse {\n" +
                        "                    androidContext().filesDir\n" +
                        "                },\n" +
                        "                \"lasco_videos\"\n" +
                        "            ).path");
                // The FileLoader is resolved from the same scope with no qualifier and no
                // parameters, so it must be defined there or Koin throws.
                return new FileRemoteRepository(androidContext, str, (FileLoader) $this$single.get(JvmClassMappingKt.getKotlinClass(FileLoader.class), null, null));
            // Repeats case 0 step for step with bg_images as the folder, so a change to the
            // fallback must be made in all three cases.
            case 1:
                org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) o;
                Intrinsics.checkNotNullParameter($this$single2, "$this$single");
                Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) o2, "it");
                Context androidContext2 = ModuleExtKt.androidContext($this$single2);
                Object obj3;
                try {
                    File[] externalFilesDirs = ModuleExtKt.androidContext($this$single2).getExternalFilesDirs(null);
                    Intrinsics.checkNotNullExpressionValue(externalFilesDirs, "getExternalFilesDirs(androidContext(), null)");
                    obj3 = (File) kotlin.collections.ArraysKt.first(externalFilesDirs);
                } catch (Throwable e2) {
                    obj3 = kotlin.ResultKt.createFailure(e2);
                }

                Object obj4 = obj3;
                if (obj3 instanceof kotlin.Result.Failure) obj4 = ModuleExtKt.androidContext($this$single2).getFilesDir();

                String str2 = new File((File) obj4, "bg_images").getPath();
                Intrinsics.checkNotNullExpressionValue(str2, "File(\n" +
                        "                runCatching {\n" +
                        "                    ContextCompat.getExternalFilesDirs(androidContext(), null).first()\n" +
                        "                }.getOrElse {\n" +
                        "                    androidContext().filesDir\n" +
                        "                },\n" +
                        "                \"bg_images\"\n" +
                        "            ).path");
                return new FileRemoteRepository(androidContext2, str2, (FileLoader) $this$single2.get(JvmClassMappingKt.getKotlinClass(FileLoader.class), null,null));
            case 2:
                org.koin.core.scope.Scope $this$single4 = (org.koin.core.scope.Scope) o;
                Intrinsics.checkNotNullParameter($this$single4, "$this$single");
                Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) o2, "it");
                Context androidContext4 = ModuleExtKt.androidContext($this$single4);
                Object obj5;
                try {
                    File[] externalFilesDirs = ModuleExtKt.androidContext($this$single4).getExternalFilesDirs(null);
                    Intrinsics.checkNotNullExpressionValue(externalFilesDirs, "getExternalFilesDirs(androidContext(), null)");
                    obj5 = (File) kotlin.collections.ArraysKt.first(externalFilesDirs);
                } catch (Throwable e3) {
                    obj5 = kotlin.ResultKt.createFailure(e3);
                }

                Object obj6 = obj5;
                if (obj5 instanceof kotlin.Result.Failure) obj6 = ModuleExtKt.androidContext($this$single4).getFilesDir();
                String str4 = new File((File) obj6, "aurora_images").getPath();
                Intrinsics.checkNotNullExpressionValue(str4, "File(\n" +
                        "                runCatching {\n" +
                        "                    ContextCompat.getExternalFilesDirs(androidContext(), null).first()\n" +
                        "                }.getOrElse {\n" +
                        "                    androidContext().filesDir\n" +
                        "                },\n" +
                        "                \"aurora_images\"\n" +
                        "            ).path");
                return new FileRemoteRepository(androidContext4, str4, (FileLoader) $this$single4.get(JvmClassMappingKt.getKotlinClass(FileLoader.class), null,null));
            default:
                // throw null raises a NullPointerException for any index other than 0, 1 or 2.
                throw null;
        }
    }
}
