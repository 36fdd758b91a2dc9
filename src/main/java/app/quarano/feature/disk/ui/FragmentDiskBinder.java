/*
 * Builds an ImageCardBinding from the fragment's root view by finding the suvi_image ImageView,
 * and casts the root itself to ConstraintLayout. The single shared INSTANCE is passed to the
 * view-binding delegate in DiskFragment.
 */
package app.quarano.feature.disk.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.quarano.R;
import app.quarano.databinding.ImageCardBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentDiskBinder extends FunctionReferenceImpl implements Function1 {
	public static final FragmentDiskBinder INSTANCE = new FragmentDiskBinder();

	@Override public Object invoke(Object o) {
		View view = (View) o;
		Intrinsics.checkNotNullParameter(view, "p0");
		ImageView suviImage = (ImageView) view.findViewById(R.id.suvi_image);
		ImageCardBinding diskBinding;
		// If the view is missing, it fails at once with the resource name of suvi_image in the
		// message, rather than with a later null dereference.
		if (suviImage == null) {
				String resourceName = view.getResources().getResourceName(R.id.suvi_image);
				throw new NullPointerException("Missing required view with ID: " + resourceName);
		} else {
				diskBinding = new ImageCardBinding((ConstraintLayout) view, suviImage);
		}
		return diskBinding;
	}

	public FragmentDiskBinder() {
		super(1, ImageCardBinding.class, "bind",
				"bind(Landroid/view/View;)Lapp/quarano/databinding/FragmentDiskBinding;", 0);
	}

}
