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
        kotlinx.serialization.json.JsonBuilder $receiver = (kotlinx.serialization.json.JsonBuilder) $this$Json;
        m_2.e($receiver, "$this$Json");
        $receiver.setIgnoreUnknownKeys(true);
        $receiver.setLenient(true);
        $receiver.setEncodeDefaults(false);
        return s_2.a;
    }
}
