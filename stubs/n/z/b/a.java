package n.z.b;

/** Shrunk name for kotlin.jvm.functions.Function0, whose invoke() is written b(). */
public interface a<R> extends kotlin.jvm.functions.Function0<R> {
    Object b();

    @SuppressWarnings("unchecked")
    @Override
    default R invoke() {
        return (R) b();
    }
}
