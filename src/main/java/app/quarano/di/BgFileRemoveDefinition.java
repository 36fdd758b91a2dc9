/*
 * A Koin definition lambda that builds an ImageCache from two dependencies resolved from the
 * calling scope. One is a FileRemoteRepository picked by the name BgFileRemoveRepository, and the
 * other is the unqualified SharedPreferences.
 */
package app.quarano.di;

import android.content.SharedPreferences;

import app.quarano.home.cache.ImageCache;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;

import app.quarano.AndroidContextKt;
import app.file.FileRemoteRepository;

public final class BgFileRemoveDefinition extends Lambda implements Function2 {

  public static final BgFileRemoveDefinition instance = new BgFileRemoveDefinition();

  public BgFileRemoveDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
    Intrinsics.checkNotNullParameter(scope, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // A name is used rather than null because the Aurora and Lasco definitions look up
    // FileRemoteRepository under different names. Changing this string changes which remote
    // repository the cache receives.
    org.koin.core.qualifier.StringQualifier qualifier = AndroidContextKt.qualifier("BgFileRemoveRepository");
    FileRemoteRepository fileRemoteRepository = (FileRemoteRepository) scope.get(
        JvmClassMappingKt.getKotlinClass(FileRemoteRepository.class), qualifier, null);
    SharedPreferences sharedPreferences = (SharedPreferences) scope
        .get(JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null);
    // HomeViewModelDefinition asks Koin for an ImageCache, so this object reaches the home view
    // model whenever this lambda is the registered ImageCache definition.
    return new ImageCache(sharedPreferences, fileRemoteRepository);
  }
}
