package common.internal.util;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Helpers shared by the hand-written serializers.
 */
public final class Utils {
    /**
     * Throws kotlinx.serialization's MissingFieldException naming the fields whose bits are
     * missing from seen.
     */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
