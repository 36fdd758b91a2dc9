/*
 * Sets the JSON format rules. Unknown keys in input are skipped rather than failing decoding,
 * lenient parsing accepts non-strict JSON, and values equal to their defaults are left out when
 * encoding. JsonHolder applies these rules once to build the shared instance.
 */
package app.chart.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JsonConfigurator extends Lambda implements Function1 {
    public static final JsonConfigurator instance = new JsonConfigurator();

    public JsonConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$Json) {
        kotlinx.serialization.json.JsonBuilder $receiver = (kotlinx.serialization.json.JsonBuilder) $this$Json;
        Intrinsics.checkNotNullParameter($receiver, "$this$Json");
        $receiver.setIgnoreUnknownKeys(true);
        $receiver.setLenient(true);
        $receiver.setEncodeDefaults(false);
        return Unit.INSTANCE;
    }
}
