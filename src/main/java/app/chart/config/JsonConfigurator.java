package app.chart.config;

import kotlin.Unit;
import n.z.b.l_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Has no fields, so the one static instance is reused.
 */
public final class JsonConfigurator extends Lambda implements l_2 {
    public static final JsonConfigurator instance = new JsonConfigurator();

    public JsonConfigurator() {
        super(1);
    }

    @Override
    public Object n(Object $this$Json) {
        kotlinx.serialization.json.JsonBuilder $receiver = (kotlinx.serialization.json.JsonBuilder) $this$Json;
        Intrinsics.checkNotNullParameter($receiver, "$this$Json");
        $receiver.setIgnoreUnknownKeys(true);
        $receiver.setLenient(true);
        $receiver.setEncodeDefaults(false);
        return Unit.INSTANCE;
    }
}
