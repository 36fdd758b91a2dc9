package n.z.c;

/**
 * Shrunk name for kotlin.jvm.internal.AdaptedFunctionReference, whose receiver field is written o.
 */
public abstract class a extends kotlin.jvm.internal.AdaptedFunctionReference {
    protected final Object o;

    public a(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.o = receiver;
    }
}
