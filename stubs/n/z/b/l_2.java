package n.z.b;

/** Shrunk name for kotlin.jvm.functions.Function1, whose invoke(p) is written n(p). */
public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    Object n(Object p);

    @SuppressWarnings("unchecked")
    @Override
    default R invoke(P p) {
        return (R) n(p);
    }
}
