/*
 * MotionLayout that keeps its animation progress across saved and restored instance state. On
 * save, it wraps the parent's state in a SavedState that also holds the current progress. On
 * restore, it applies that progress and passes the unwrapped parent state on. SavedState writes
 * the parent's data and then the progress float to a Parcel, and CREATOR reads them back in the
 * same order, falling back to 0 when the float can't be read. @Keep stops code shrinkers from
 * removing or renaming these classes, which Android looks up when unparcelling.
 */
package app.quarano.feature.core.ui;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.constraintlayout.motion.widget.MotionLayout;

import kotlin.Result;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ExtMotionLayout extends MotionLayout {

	public ExtMotionLayout(Context context) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	public ExtMotionLayout(Context context, AttributeSet attributes) {
		super(context, attributes);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	public ExtMotionLayout(Context context,
						   AttributeSet attributes, int params) {
		super(context, attributes, params);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	@Override
	public void onRestoreInstanceState(Parcelable container) {
		// Any other state, such as one saved before this class wrapped it, skips the progress step
		// and goes straight to the parent.
		if (container instanceof ExtMotionLayout.SavedState) {
			ExtMotionLayout.SavedState savedState = (ExtMotionLayout.SavedState) container;
			setProgress(savedState.getProgress());
			// The parent only understands its own state, so it must receive the inner superState
			// rather than the wrapper.
			container = savedState.getSuperState();
		}
		super.onRestoreInstanceState(container);
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		return (Parcelable) (new ExtMotionLayout.SavedState(this.getProgress(), superState));
	}

	@Keep
	public static final class SavedState extends BaseSavedState {
		private final float progress;
		/**
		 * Android finds the creator through this static field named CREATOR when it rebuilds the
		 * state from a Parcel.
		 */
		public static final ExtMotionLayout.SavedState.CREATOR CREATOR =
				new ExtMotionLayout.SavedState.CREATOR(null);

		@Override
		public int describeContents() { return 0; }

		public final float getProgress() { return this.progress; }

		@Override
		public void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			super.writeToParcel(out, flags);
			// The progress is written after the parent's data, matching the Parcel constructor,
			// which reads it only after super(superState) has consumed the parent's part.
			out.writeFloat(this.progress);
		}

		public SavedState(Parcel superState) {
			super(superState);
			Intrinsics.checkNotNullParameter(superState, "superState");
			// falls back to 0 when the progress can't be read
			Object read;
			try {
				read = superState.readFloat();
			} catch (Throwable e) {
				// A thrown exception is stored as a Result.Failure instead of escaping. For
				// example, a failed read leaves read as a Failure, which selects the 0.0 fallback
				// below.
				read = kotlin.ResultKt.createFailure(e);
			}
			Float fallback = 0.0F;
			this.progress = ((Number) (read instanceof Result.Failure ? fallback : read)).floatValue();
		}

		public SavedState(float progress, Parcelable superState) {
			super(superState);
				this.progress = progress;
		}
		@Keep
		public static final class CREATOR implements Creator<ExtMotionLayout.SavedState> {
			@Override
			public ExtMotionLayout.SavedState createFromParcel(
					Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				return new ExtMotionLayout.SavedState(parcel);
			}

			@Override
			public ExtMotionLayout.SavedState[] newArray(int size) {
				return new ExtMotionLayout.SavedState[size];
			}

			private CREATOR() { ; }

			public CREATOR(DefaultConstructorMarker marker) {
					this();
			}
		}
	}
}
