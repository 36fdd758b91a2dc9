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
}
