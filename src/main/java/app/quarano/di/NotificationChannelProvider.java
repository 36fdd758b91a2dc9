package app.quarano.di;

import app.quarano.feature.forecast.AlertColorPalette;

/**
 * Resolves d.a.a.a.h.c through the AlertColorPalette binding. The cast throws if that object does
 * not implement it.
 */
public final class NotificationChannelProvider extends n.z.c.n_2 implements n.z.b.p_2 {
    public static final NotificationChannelProvider instance = new NotificationChannelProvider();

    public NotificationChannelProvider() {
        super(2);
    }

    @Override
    public Object j(Object receiver, Object parameters) {
        r.a.c.n.a scope = (r.a.c.n.a) receiver;
        return (d.a.a.a.h.c) scope.a(n.z.c.z.a(AlertColorPalette.class), null, null);
    }
}
