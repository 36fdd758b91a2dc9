package n;

/** Shrunk name for kotlin.Lazy. */
public interface d_2<T> extends kotlin.Lazy<T> {
}
