/*
 * A Koin definition lambda that builds a ProtonRepositoryHolder from two dependencies taken from
 * the calling scope. One is a FileRemoteRepository named LascoFileRemoveRepository, and the other
 * is the unqualified SharedPreferences. ProtonViewModelDefinition later asks Koin for a
 * ProtonRepositoryHolder.
 */
package app.quarano.di;

import android.content.SharedPreferences;

import app.quarano.feature.proton.data.ProtonRepositoryHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;

import app.quarano.AndroidContextKt;
import app.file.FileRemoteRepository;

public final class LascoFileRemoveDefinition extends Lambda implements Function2 {

  public static final LascoFileRemoveDefinition instance = new LascoFileRemoveDefinition();

  public LascoFileRemoveDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
    Intrinsics.checkNotNullParameter(scope, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // The name selects the remote repository registered under it. The Aurora and Bg definitions
    // use other names, so each consumer can receive a different FileRemoteRepository.
    org.koin.core.qualifier.StringQualifier qualifier = AndroidContextKt.qualifier("LascoFileRemoveRepository");
    FileRemoteRepository fileRemoteRepository = (FileRemoteRepository) scope.get(
        JvmClassMappingKt.getKotlinClass(FileRemoteRepository.class), qualifier, null);
    SharedPreferences sharedPreferences = (SharedPreferences) scope
        .get(JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null);
    // Preferences go first, then the remote repository, the same order that ImageRepository and
    // ImageCache take.
    return new ProtonRepositoryHolder(sharedPreferences, fileRemoteRepository);
  }
}
