package b.a.e.x;

/** Shrunk name for io.ktor.util.reflect.TypeBase (keeps a type argument at run time). */
public abstract class a<T> extends io.ktor.util.reflect.TypeBase<T> {
}
