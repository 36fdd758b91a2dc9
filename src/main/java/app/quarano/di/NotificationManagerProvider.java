package app.quarano.di;

import app.quarano.MainActivity;

import d.a.a.a.f_2;

public final class NotificationManagerProvider extends n.z.c.n_2 implements n.z.b.p_2 {
    public static final NotificationManagerProvider instance = new NotificationManagerProvider();

    public NotificationManagerProvider() {
        super(2);
    }

    @Override
    public Object j(Object receiver, Object parameters) {
        r.a.c.n.a scope = (r.a.c.n.a) receiver;
        // Codes 484, 485 and 486 pair with the geomagnetic, radiation and x-ray actions.
        // MainActivity is passed as the target class.
        return new d.a.a.a.h.a(f_2.d(scope), new d.a.a.a.h.a.a_2("QuaraNo.notification.activity.id", new d.a.a.a.h.a.a_2.a_3(484, "QuaraNo.notification.intent.geomagnetic"), new d.a.a.a.h.a.a_2.a_3(485, "QuaraNo.notification.intent.radiation"), new d.a.a.a.h.a.a_2.a_3(486, "QuaraNo.notification.intent.x_ray.Notification")), MainActivity.class, (d.a.a.a.h.c) scope.a(n.z.c.z.a(d.a.a.a.h.c.class), null, null));
    }
}
