package n;

import kotlin.Result;

/** Shrunk name for kotlin.Result, whose exceptionOrNull is written a. */
public final class h {
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
