package n.w.j.a;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Shrunk name for kotlin.coroutines.jvm.internal.ContinuationImpl, whose invokeSuspend is written t. */
public abstract class c extends ContinuationImpl {
    public c(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object t(Object result) throws Exception;

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return t(result);
        } catch (Exception e) {
            throw c.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Exception> E rethrow(Exception e) throws E {
        throw (E) e;
    }
}
