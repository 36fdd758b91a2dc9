/*
 * Describes the progress of loading a file. Initial is the starting singleton, OnComplete carries
 * the resulting File, OnErrorLoading carries the failure, and OnProgressLoading reports progress.
 * The two data-carrying states compare and hash by their single field. OnProgressLoading holds no
 * field, so all of its instances are equal.
 */
package app.file;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FileLoadingState {
    /**
     * Initial, OnComplete and OnErrorLoading call this form with null; the marker is ignored.
     */
    public FileLoadingState(DefaultConstructorMarker marker) {
    }

    public FileLoadingState() {
    }

    public static final class Initial extends FileLoadingState {
        public static final Initial INSTANCE = new Initial();

        public Initial() {
            super(null);
        }
    }

    public static final class OnComplete extends FileLoadingState {
        public final File file;

        public OnComplete(File file) {
            super(null);
            // A null file fails here, which lets hashCode and toString use the field without
            // checks.
            Intrinsics.checkNotNullParameter(file, "file");
            this.file = file;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnComplete)) {
                return false;
            }
            // Files compare by java.io.File equality, which compares abstract pathnames, not
            // contents.
            return Intrinsics.areEqual(this.file, ((OnComplete) obj).file);
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.file.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder builder = new StringBuilder("OnComplete(file=");
            builder.append(this.file);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class OnErrorLoading extends FileLoadingState {
        public final Throwable error;

        public OnErrorLoading(Throwable error) {
            super(null);
            // The error must be non-null; the check reports it under the name e, matching the
            // toString label.
            Intrinsics.checkNotNullParameter(error, "e");
            this.error = error;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnErrorLoading)) {
                return false;
            }
            // Equal only when the errors are equal by their own equals, which Throwable leaves as
            // identity.
            return Intrinsics.areEqual(this.error, ((OnErrorLoading) obj).error);
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.error.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder builder = new StringBuilder("OnErrorLoading(e=");
            builder.append(this.error);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Holds no percentage: every instance reports zero and all instances equal one another.
     */
    public static final class OnProgressLoading extends FileLoadingState {
        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnProgressLoading)) {
                return false;
            }
            // After the type check the cast cannot fail, so any two OnProgressLoading objects are
            // equal.
            Objects.requireNonNull((OnProgressLoading) obj);
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Hashes the constant 0, the same value for every instance, which matches the equals
            // above.
            return Integer.hashCode(0);
        }

        @Override // java.lang.Object
        public String toString() {
            return "OnProgressLoading(percent=0)";
        }
    }
}
