package app.chart.config;

import n.s_2;
import n.z.b.l_2;
import n.z.c.m_2;
import n.z.c.n_2;

/**
 * Has no fields, so the one static instance is reused.
 */
public final class JsonConfigurator extends n_2 implements l_2 {
    public static final JsonConfigurator instance = new JsonConfigurator();

    public JsonConfigurator() {
        super(1);
    }

    @Override
    public Object n(Object $this$Json) {
        o.b.o.c $receiver = (o.b.o.c) $this$Json;
        m_2.e($receiver, "$this$Json");
        $receiver.b = true;
        $receiver.c = true;
        $receiver.a = false;
        return s_2.a;
    }
}
