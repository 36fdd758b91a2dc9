/*
 * Fills in the Ktor JSON feature settings with a kotlinx serializer backed by JsonHolder.json, so
 * HTTP bodies follow the rules JsonConfigurator sets. HttpClientConfigurator passes this instance
 * when it installs the feature.
 */
package app.chart.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JsonPluginInstaller extends Lambda implements Function1 {
    public static final JsonPluginInstaller instance = new JsonPluginInstaller();

    public JsonPluginInstaller() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$install) {
        io.ktor.client.features.json.JsonFeature.Config $receiver = (io.ktor.client.features.json.JsonFeature.Config) $this$install;
        Intrinsics.checkNotNullParameter($receiver, "$this$install");
        $receiver.setSerializer(new io.ktor.client.features.json.serializer.KotlinxSerializer(JsonHolder.json));
        return Unit.INSTANCE;
    }
}
