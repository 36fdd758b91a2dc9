package n.w.j.a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Shrunk name for kotlin.coroutines.jvm.internal.SuspendLambda, whose create is written r and
 * invokeSuspend t.
 */
public abstract class h extends SuspendLambda {
    public h(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation<Unit> r(Object value, Continuation<?> completion);

    public abstract Object t(Object result);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return r(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return t(result);
    }
}
