package app.quarano.di;

import net.telsavo.quarano.library.data.QuaraNoDatabase;

/**
 * Hands out the proton flux DAO from QuaraNoDatabase. Works only if a database can be
 * resolved from the scope.
 */
public final class ProtonFluxDaoProvider extends n.z.c.n_2 implements n.z.b.p_2 {
    public static final ProtonFluxDaoProvider instance = new ProtonFluxDaoProvider();

    public ProtonFluxDaoProvider() {
        super(2);
    }

    @Override
    public Object j(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        return ((QuaraNoDatabase) scope.get(n.z.c.z.a(QuaraNoDatabase.class), null, null)).protonFluxDao();
    }
}
