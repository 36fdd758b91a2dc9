/*
 * A Koin definition lambda that builds an ImageRepository from two dependencies resolved in the
 * same scope. One is a FileRemoteRepository chosen by the name AuroraFileRemoveRepository, and the
 * other is the unqualified SharedPreferences.
 */
package app.quarano.di;

import android.content.SharedPreferences;

import app.quarano.feature.aurora.data.ImageRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;

import app.quarano.AndroidContextKt;
import app.file.FileRemoteRepository;

public final class AuroraFileRemoveDefinition extends Lambda implements Function2 {

  public static final AuroraFileRemoveDefinition instance = new AuroraFileRemoveDefinition();

  public AuroraFileRemoveDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
    Intrinsics.checkNotNullParameter(scope, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // The qualifier makes Koin pick the FileRemoteRepository registered under this name rather
    // than an unqualified one. The Bg and Lasco definitions follow the same pattern with their own
    // names.
    org.koin.core.qualifier.StringQualifier qualifier = AndroidContextKt.qualifier("AuroraFileRemoveRepository");
    FileRemoteRepository fileRemoteRepository = (FileRemoteRepository) scope.get(
        JvmClassMappingKt.getKotlinClass(FileRemoteRepository.class), qualifier, null);
    // A null qualifier here means the default SharedPreferences definition is used.
    SharedPreferences sharedPreferences = (SharedPreferences) scope
        .get(JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null);
    // The constructor takes the preferences first, then the remote repository.
    return new ImageRepository(sharedPreferences, fileRemoteRepository);
  }
}
