package n.e0;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Shrunk name of a merged kotlin.sequences facade: each member hands on to SequencesKt. */
public final class m_2 {
    /** filter */
    public static <T> Sequence<T> b(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        return SequencesKt.filter((Sequence<T>) sequence, predicate);
    }

    /** map */
    public static <T, R> Sequence<R> c(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.map((Sequence<T>) sequence, transform);
    }

    /** toList */
    public static <T> List<T> e(Sequence<? extends T> sequence) {
        return SequencesKt.toList((Sequence<T>) sequence);
    }

    /** toMutableList */
    public static <T> List<T> f(Sequence<? extends T> sequence) {
        return SequencesKt.toMutableList((Sequence<T>) sequence);
    }
}
