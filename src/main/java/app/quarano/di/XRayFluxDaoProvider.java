/*
 * Supplies the X-ray flux DAO by resolving QuaraNoDatabase from the Koin scope it receives and
 * calling that database's accessor.
 */
package app.quarano.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;

import net.telsavo.quarano.library.data.QuaraNoDatabase;

/**
 * super(2) records the two-argument arity: scope and parameters.
 */
public final class XRayFluxDaoProvider extends Lambda implements Function2 {

  public static final XRayFluxDaoProvider instance = new XRayFluxDaoProvider();

  public XRayFluxDaoProvider() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
    // Both checks throw before any lookup if the scope or the parameter holder is null; the names
    // only label that error.
    Intrinsics.checkNotNullParameter(scope, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // Returns the X-ray flux DAO from the same database type KpIndexDaoProvider uses. Only the
    // accessor called differs.
    return ((QuaraNoDatabase) scope
        .get(JvmClassMappingKt.getKotlinClass(QuaraNoDatabase.class), null, null)).xRayFluxDao();
  }
}
