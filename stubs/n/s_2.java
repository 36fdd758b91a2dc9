package n;

/** Shrunk name for kotlin.Unit's holder: {@code a} is {@link kotlin.Unit#INSTANCE}. */
public final class s_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
