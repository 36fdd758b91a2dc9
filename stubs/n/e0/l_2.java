package n.e0;

import kotlin.jvm.functions.Function1;

/** Shrunk name of the element function of kotlin.sequences' onEach: runs the action, hands the element on. */
public final class l_2<T> implements Function1<T, T> {
    private final Function1<? super T, ?> action;

    public l_2(Function1<? super T, ?> action) {
        this.action = action;
    }

    @Override
    public T invoke(T element) {
        action.invoke(element);
        return element;
    }
}
