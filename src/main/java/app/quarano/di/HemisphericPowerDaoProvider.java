package app.quarano.di;

import net.telsavo.quarano.library.data.QuaraNoDatabase;

/**
 * Hands out the hemispheric power DAO from QuaraNoDatabase. Works only if a database can be
 * resolved from the scope.
 */
public final class HemisphericPowerDaoProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final HemisphericPowerDaoProvider instance = new HemisphericPowerDaoProvider();

    public HemisphericPowerDaoProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        return ((QuaraNoDatabase) scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(QuaraNoDatabase.class), null, null)).hemisphericPowerDao();
    }
}
