/*
 * Supplies, per instance, the SerialDescriptor of one JSON element serializer as a zero-argument
 * Kotlin function. Five shared static instances differ only in their index, which invoke uses to
 * pick the serializer.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * Lambda with arity 0 plus Function0 lets each instance go where a no-argument Kotlin function is
 * expected; invoke reads the descriptor on every call, so nothing is cached here.
 */
public final class JsonElementDescriptors extends Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * Fixed at construction; it is the only thing that distinguishes the five instances.
     */
    public final int index;

    /**
     * Instances 0 to 4 return the descriptors for JsonPrimitive, JsonNull, the literal element,
     * JsonObject and JsonArray, in that order.
     */
    public static final JsonElementDescriptors firstProvider = new JsonElementDescriptors(0);
    public static final JsonElementDescriptors secondProvider = new JsonElementDescriptors(1);
    public static final JsonElementDescriptors thirdProvider = new JsonElementDescriptors(2);
    public static final JsonElementDescriptors fourthProvider = new JsonElementDescriptors(3);
    public static final JsonElementDescriptors fifthProvider = new JsonElementDescriptors(4);

    public JsonElementDescriptors(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The index alone selects which serializer's descriptor is returned. An index outside 0 to 4 throws a
        // NullPointerException through throw null.
        switch (index) {
            case 0:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 1:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 2:
                // JsonLiteralSerializer is private to the library: its descriptor is JsonElement's third.
                return JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);
            case 3:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 4:
                return JsonArraySerializer.INSTANCE.getDescriptor();
            default:
                throw null;
        }
    }
}
