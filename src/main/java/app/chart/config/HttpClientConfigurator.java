package app.chart.config;

import n.s_2;
import n.z.b.l_2;
import n.z.c.m_2;
import n.z.c.n_2;

/**
 * Has no fields, so the one static instance is reused.
 */
public final class HttpClientConfigurator extends n_2 implements l_2 {
    public static final HttpClientConfigurator instance = new HttpClientConfigurator();

    public HttpClientConfigurator() {
        super(1);
    }

    @Override
    public Object n(Object $this$HttpClient) {
        io.ktor.client.HttpClientConfig<?> $receiver = (io.ktor.client.HttpClientConfig<?>) $this$HttpClient;
        m_2.e($receiver, "$this$HttpClient");
        $receiver.install(io.ktor.client.features.json.JsonFeature.Feature, JsonPluginInstaller.instance);
        return s_2.a;
    }
}
