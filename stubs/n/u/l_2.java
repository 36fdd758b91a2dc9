package n.u;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Shrunk name for kotlin.collections.EmptyList, whose INSTANCE is written o. */
public final class l_2 {
    @SuppressWarnings("rawtypes")
    public static final List o = CollectionsKt.emptyList();
}
