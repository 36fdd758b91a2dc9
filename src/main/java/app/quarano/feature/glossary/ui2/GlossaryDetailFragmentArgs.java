/*
 * Carries the required, non-null GlossaryChapter navigation argument. fromBundle reads it under
 * the "chapter" key and fails loudly if it is absent, null or of an unstorable type.
 */
package app.quarano.feature.glossary.ui2;

import android.os.Bundle;
import android.os.Parcelable;

import app.quarano.feature.glossary.data.GlossaryChapter;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class GlossaryDetailFragmentArgs implements NavArgs {
    public final GlossaryChapter chapter;

    public static final GlossaryDetailFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(GlossaryDetailFragmentArgs.class.getClassLoader());
        // A missing key has no default, so the final IllegalArgumentException is thrown.
        if (bundle.containsKey("chapter")) {
            GlossaryChapter glossaryChapter;
            // This runtime check passes only when GlossaryChapter is Parcelable or Serializable;
            // any other type leads to UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(GlossaryChapter.class) || Serializable.class.isAssignableFrom(GlossaryChapter.class)) {
                glossaryChapter = (GlossaryChapter) bundle.get("chapter");
                // A key that is present but holds null is rejected as well.
                if (glossaryChapter == null) {
                    throw new IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.");
                }
                return new GlossaryDetailFragmentArgs(glossaryChapter);
            }
            throw new UnsupportedOperationException(GlossaryChapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"chapter\" is missing and does not have an android:defaultValue");
    }

    public GlossaryDetailFragmentArgs(GlossaryChapter glossaryChapter) {
        Intrinsics.checkNotNullParameter(glossaryChapter, "chapter");
        this.chapter = glossaryChapter;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlossaryDetailFragmentArgs)) {
            return false;
        }
        // Chapters are compared by reference (==), while hashCode uses chapter.hashCode().
        return this.chapter == ((GlossaryDetailFragmentArgs) obj).chapter;
    }

    @Override
    public int hashCode() {
        return this.chapter.hashCode();
    }

    @Override
    public String toString() {
        return "GlossaryDetailFragmentArgs(chapter=" + this.chapter + ')';
    }
}
