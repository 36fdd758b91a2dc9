package n.z.c;

/** Shrunk name for kotlin.jvm.internal.Lambda. */
public abstract class n_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public n_2(int arity) {
        super(arity);
    }
}
