package app.chart.config;

import n.s_2;
import n.z.b.l_2;
import n.z.c.m_2;
import n.z.c.n_2;

/**
 * Has no fields, so the one static instance serves every caller.
 */
public final class JsonPluginInstaller extends n_2 implements l_2 {
    public static final JsonPluginInstaller instance = new JsonPluginInstaller();

    public JsonPluginInstaller() {
        super(1);
    }

    @Override
    public Object n(Object $this$install) {
        io.ktor.client.features.json.JsonFeature.Config $receiver = (io.ktor.client.features.json.JsonFeature.Config) $this$install;
        m_2.e($receiver, "$this$install");
        $receiver.setSerializer(new io.ktor.client.features.json.serializer.KotlinxSerializer(JsonHolder.json));
        return s_2.a;
    }
}
