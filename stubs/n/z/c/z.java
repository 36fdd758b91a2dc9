package n.z.c;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Shrunk name for kotlin.jvm.internal.Reflection. */
public final class z {
    public static <T> KClass<T> a(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
