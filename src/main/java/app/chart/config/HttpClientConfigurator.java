/*
 * Configures a Ktor client builder by installing JSON content handling, with the feature settings
 * coming from JsonPluginInstaller; the shared instance serves as the builder block.
 */
package app.chart.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HttpClientConfigurator extends Lambda implements Function1 {
    public static final HttpClientConfigurator instance = new HttpClientConfigurator();

    public HttpClientConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$HttpClient) {
        // The cast happens before the null check, so an argument of another type fails with
        // ClassCastException.
        io.ktor.client.HttpClientConfig<?> $receiver = (io.ktor.client.HttpClientConfig<?>) $this$HttpClient;
        Intrinsics.checkNotNullParameter($receiver, "$this$HttpClient");
        $receiver.install(io.ktor.client.features.json.JsonFeature.Feature, JsonPluginInstaller.instance);
        return Unit.INSTANCE;
    }
}
