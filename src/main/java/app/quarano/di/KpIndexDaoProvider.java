/*
 * Resolves QuaraNoDatabase from the scope and returns its Kp index DAO. The definition parameters
 * are null-checked and otherwise never read.
 */
package app.quarano.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;

import net.telsavo.quarano.library.data.QuaraNoDatabase;

public final class KpIndexDaoProvider extends Lambda implements Function2 {

  /**
   * One shared object stands for the lambda and keeps no state between calls.
   */
  public static final KpIndexDaoProvider instance = new KpIndexDaoProvider();

  public KpIndexDaoProvider() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
    // Either null argument throws before the database lookup.
    Intrinsics.checkNotNullParameter(scope, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // Returns the database's Kp index DAO rather than the database itself. QuaraNoDatabase is
    // taken from the scope.
    return ((QuaraNoDatabase) scope
        .get(JvmClassMappingKt.getKotlinClass(QuaraNoDatabase.class), null, null)).kpIndexDao();
  }
}
