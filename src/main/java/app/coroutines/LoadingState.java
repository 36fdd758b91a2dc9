/*
 * Models the four states of a load. Idle, Loading and Complete carry no data and are reached
 * through their INSTANCE fields. ErrorLoading wraps the throwable that ended the load. Only
 * ErrorLoading defines equals, hashCode and toString, so the other three compare by identity.
 */
package app.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoadingState {

    public static final class Idle extends LoadingState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Loading extends LoadingState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class ErrorLoading extends LoadingState {
        public final Throwable throwable;

        public ErrorLoading(Throwable throwable) {
            super(null);
            // A null throwable is rejected here, so hashCode below can call the throwable without
            // a null check.
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorLoading)) {
                return false;
            }
            ErrorLoading errorLoading = (ErrorLoading) obj;
            // Two errors are equal when their throwables are equal by equals, which Throwable
            // itself decides by identity unless a subclass overrides it.
            return Intrinsics.areEqual(this.throwable, errorLoading.throwable);
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.throwable.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder builder = new StringBuilder("ErrorLoading(throwable=");
            builder.append(this.throwable);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class Complete extends LoadingState {
        public static final Complete INSTANCE = new Complete();

        public Complete() {
            super(null);
        }
    }

    public LoadingState() {
    }

    /**
     * The marker argument is ignored; the nested states all call this form with null.
     */
    public LoadingState(DefaultConstructorMarker marker) {
    }
}
