/*
 * Pairs an optional loaded value with the LoadingState of its latest update, with value equality
 * over both fields. The no-argument form gives a null value and the Idle state.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedLoadedData<T> {
    public final LoadingState updatingState;
    public final T value;

    public WrappedLoadedData() {
        // The mask 3 sets both default bits, so the three-argument constructor picks Idle as the
        // state.
        this(null, null, 3);
    }

    public WrappedLoadedData(T value, LoadingState loadingState) {
        // The state must not be null; the value may be.
        Intrinsics.checkNotNullParameter(loadingState, "updatingState");
        this.value = value;
        this.updatingState = loadingState;
    }

    // Always starts without a value; the given value and state are not used
    public WrappedLoadedData(Object obj, LoadingState loadingState, int i) {
        this(null, (i & 2) != 0 ? LoadingState.Idle.INSTANCE : null);
        int valueBit = i & 1;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrappedLoadedData)) {
            return false;
        }
        WrappedLoadedData wrappedLoadedData = (WrappedLoadedData) obj;
        return Intrinsics.areEqual(this.value, wrappedLoadedData.value) && Intrinsics.areEqual(this.updatingState, wrappedLoadedData.updatingState);
    }

    @Override // java.lang.Object
    public int hashCode() {
        T t = this.value;
        // Multiplies the value's hash by 31, using 0 for a null value, then adds the state's hash.
        // For a null value with Idle, the result is just Idle's identity hash.
        return this.updatingState.hashCode() + ((t == null ? 0 : t.hashCode()) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("WrappedLoadedData(value=");
        builder.append(this.value);
        builder.append(", updatingState=");
        builder.append(this.updatingState);
        builder.append(')');
        return builder.toString();
    }
}
