/*
 * Holds an image cache's two dependencies, shared preferences and a remote file repository, and
 * defines DownloadState, the states a download can report. These are Loading, LoadingProgress with
 * a percentage, Success with the downloaded file, and Error with its cause. The constructor throws
 * at once on a null dependency. Each state that carries data compares, hashes and prints by that
 * one value, so states with equal payloads are equal.
 */
package app.quarano.home.cache;

import android.content.SharedPreferences;

import java.io.File;

import app.file.FileRemoteRepository;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageCache {
    public final SharedPreferences preferences;
    public final FileRemoteRepository fileRemoteRepository;

    public ImageCache(SharedPreferences preferences, FileRemoteRepository fileRemoteRepository) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(fileRemoteRepository, "fileRemoteRepository");
        this.preferences = preferences;
        this.fileRemoteRepository = fileRemoteRepository;
    }

    public abstract static class DownloadState {

        // The parameter only marks the constructor as internal to the sealed hierarchy.
        public DownloadState(DefaultConstructorMarker marker) {
        }

        /**
         * Loading does not override equals, so two separately created Loading instances are not
         * equal.
         */
        public static final class Loading extends DownloadState {
            public Loading() {
                super(null);
            }
        }

        public static final class LoadingProgress extends DownloadState {
            /**
             * Stored as given with no range check, so values outside 0 to 100 are kept unchanged.
             */
            public final int percent;

            public LoadingProgress(int percent) {
                super(null);
                this.percent = percent;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LoadingProgress)) {
                    return false;
                }
                // Equal only when the percentages match, so progress at 40 equals another progress
                // at 40 but not one at 41.
                return percent == ((LoadingProgress) obj).percent;
            }

            @Override
            public int hashCode() {
                // Integer.hashCode returns the value itself, so a progress of 40 hashes to 40.
                return Integer.hashCode(percent);
            }

            @Override
            public String toString() {
                return "LoadingProgress(percent=" + percent + ')';
            }
        }

        public static final class Success extends DownloadState {
            /**
             * File equality compares pathnames, so two Success states for the same path are equal
             * even if the file's contents changed on disk.
             */
            public final File image;

            public Success(File image) {
                super(null);
                // A null file throws here, so image is never null and equals, hashCode and
                // toString can use it directly.
                Intrinsics.checkNotNullParameter(image, "image");
                this.image = image;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                return Intrinsics.areEqual(image, ((Success) obj).image);
            }

            @Override
            public int hashCode() {
                return image.hashCode();
            }

            @Override
            public String toString() {
                return "Success(image=" + image + ')';
            }
        }

        public static final class Error extends DownloadState {
            /**
             * The cause is required: a null throws in the constructor, so hashCode can call it
             * without a check.
             */
            public final Throwable error;

            public Error(Throwable error) {
                super(null);
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                // Throwable does not override equals, so unless the exception's class does, two
                // errors match only when they hold the same exception object, even if their
                // messages are the same.
                return Intrinsics.areEqual(error, ((Error) obj).error);
            }

            @Override
            public int hashCode() {
                return error.hashCode();
            }

            @Override
            public String toString() {
                return "Error(error=" + error + ')';
            }
        }
    }
}
