package n.u;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/** Shrunk name of a merged kotlin.collections facade: each member hands on to CollectionsKt. */
public final class g {
    /** firstOrNull */
    public static <T> T p(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** asSequence */
    public static <T> Sequence<T> e(Iterable<? extends T> iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    /** takeLast */
    public static <T> List<T> M(List<? extends T> list, int n) {
        return CollectionsKt.takeLast(list, n);
    }

    /** first */
    public static <T> T o(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** last */
    public static <T> T w(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** toFloatArray */
    public static float[] Q(java.util.Collection<Float> collection) {
        return CollectionsKt.toFloatArray(collection);
    }

    /** listOf */
    @SafeVarargs
    public static <T> List<T> I(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** toList (a copy in the same order) */
    public static <T> List<T> d(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** chunked */
    public static <T> List<List<T>> f(Iterable<? extends T> iterable, int size) {
        return CollectionsKt.chunked(iterable, size);
    }
}
