/*
 * Maps an index and a map entry whose value is a (view, ready) pair to a (index, view) pair,
 * dropping the key and the ready flag. checkCompletion applies it with mapIndexed, so the second
 * entry yields (1, view).
 */
package app.core.ui;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IndexedEntryMapper extends Lambda implements Function2 {
    public static final IndexedEntryMapper INSTANCE = new IndexedEntryMapper();

    @Override
    public Object invoke(Object o1, Object o2) {
        int index = ((Number) o1).intValue();
        Map.Entry entry = (Map.Entry) o2;
        Object view = ((kotlin.Pair) entry.getValue()).getFirst();
        return new kotlin.Pair<>(index, view);
    }

    public IndexedEntryMapper() {
        super(2);
    }
}
