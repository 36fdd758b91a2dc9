/*
 * Pairs the preferences store with the remote file repository used for aurora images. It also
 * defines ImageLoadState, the set of outcomes an image load reports: a loaded File, a failure
 * Throwable, a progress percentage, or nothing. The constructor only stores its two required
 * collaborators. Consumers such as the hemisphere update coroutines receive a state and pass it
 * on. Each state that carries data compares and hashes by its single field, so states with equal
 * payloads are interchangeable.
 */
package app.quarano.feature.aurora.data;

import android.content.SharedPreferences;

import app.file.FileRemoteRepository;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageRepository {
    public final FileRemoteRepository fileRemoteRepository;
    public final SharedPreferences preferences;

    /**
     * Base of the four immutable states nested below. Each state sets its only field in its
     * constructor.
     */
    public abstract static class ImageLoadState {

        public static final class Loaded extends ImageLoadState {
            public final File image;

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Loaded)) {
                    return false;
                }
                // Equality follows File.equals, which compares paths, so two Loaded states for the
                // same path are equal.
                return Intrinsics.areEqual(this.image, ((Loaded) other).image);
            }

            @Override
            public int hashCode() {
                return this.image.hashCode();
            }

            @Override
            public String toString() {
                // The printed label reads Success, not Loaded, so log output shows that name.
                return new StringBuilder("Success(image=").append(this.image).append(')').toString();
            }

            public Loaded(File image) {
                super(null);
                Intrinsics.checkNotNullParameter(image, "image");
                this.image = image;
            }
        }

        public static final class Failure extends ImageLoadState {
            public final Throwable error;

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Failure)) {
                    return false;
                }
                // The error is compared with Throwable.equals, which for most exceptions is
                // identity, so two separately thrown errors with the same message are not equal.
                return Intrinsics.areEqual(this.error, ((Failure) other).error);
            }

            @Override
            public int hashCode() {
                // The error cannot be null here because the constructor rejects null.
                return this.error.hashCode();
            }

            @Override
            public String toString() {
                // Printed with the label Error, not Failure.
                StringBuilder builder = new StringBuilder("Error(error=");
                builder.append(this.error);
                builder.append(')');
                return builder.toString();
            }

            public Failure(Throwable error) {
                super(null);
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }
        }

        public static final class Progress extends ImageLoadState {
            /**
             * Stored exactly as given; the constructor does not clamp it to 0..100.
             */
            public final int percent;

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Progress)) {
                    return false;
                }
                // Compared by value, so Progress(50) equals any other Progress(50).
                return this.percent == ((Progress) other).percent;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(this.percent);
            }

            @Override
            public String toString() {
                // Printed with the label LoadingProgress.
                StringBuilder builder = new StringBuilder("LoadingProgress(percent=");
                builder.append(this.percent);
                builder.append(')');
                return builder.toString();
            }

            public Progress(int percent) {
                super(null);
                this.percent = percent;
            }
        }

        public static final class Empty extends ImageLoadState {
            /**
             * Empty has no payload and does not override equals, so equality is identity. Use
             * INSTANCE, because a newly constructed Empty is not equal to it.
             */
            public static final Empty INSTANCE = new Empty();

            public Empty() {
                super(null);
            }
        }

        public ImageLoadState() {
        }

        /**
         * Subclasses call this overload with null. It does the same as the no-argument
         * constructor.
         */
        public ImageLoadState(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Both collaborators are required; a null for either throws before any field is assigned.
     */
    public ImageRepository(SharedPreferences preferences, FileRemoteRepository fileRemoteRepository) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(fileRemoteRepository, "fileRemoteRepository");
        this.preferences = preferences;
        this.fileRemoteRepository = fileRemoteRepository;
    }
}
