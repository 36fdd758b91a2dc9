package n.z.b;

/** Shrunk name for kotlin.jvm.functions.Function2, whose invoke(a, b) is written j(a, b). */
public interface p_2<A, B, R> extends kotlin.jvm.functions.Function2<A, B, R> {
    Object j(Object a, Object b);

    @SuppressWarnings("unchecked")
    @Override
    default R invoke(A a, B b) {
        return (R) j(a, b);
    }
}
