package app.quarano.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;

import net.telsavo.quarano.library.data.QuaraNoDatabase;

public final class SecondDaoDefinition extends Lambda implements Function2 {

  public static final SecondDaoDefinition instance = new SecondDaoDefinition();

  public SecondDaoDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
    Intrinsics.checkNotNullParameter(scope, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // Returns the hemispheric power DAO from the same database type DaoDefinition uses. Only the
    // accessor called differs.
    return ((QuaraNoDatabase) scope
        .get(JvmClassMappingKt.getKotlinClass(QuaraNoDatabase.class), null, null)).hemisphericPowerDao();
  }
}
