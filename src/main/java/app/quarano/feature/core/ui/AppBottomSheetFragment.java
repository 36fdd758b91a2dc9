/*
 * Bottom-sheet dialog that shows the app's navigation menu. It applies its own bottom-sheet theme
 * and inflates the sheet layout without attaching it. Once the view exists, it passes item
 * selections in the navigation view to a BottomSheetNavListener built with this fragment.
 */
package app.quarano.feature.core.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.quarano.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.navigation.NavigationView;

import app.core.ui.BottomSheetNavListener;

import kotlin.jvm.internal.Intrinsics;

public final class AppBottomSheetFragment extends BottomSheetDialogFragment {
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	@Override public int getTheme() { return R.style.Widget_AppTheme_BottomSheet; }

	@Override public View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToRoot is false because the fragment manager adds the returned view itself.
		// Passing true would add the view twice.
		return inflater.inflate(R.layout.fragment_bottom_sheet, container, false);
	}

	@Override public void onViewCreated(View view,
																			Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		((NavigationView) view.findViewById(R.id.app_navigation_view))
			.setNavigationItemSelectedListener(new BottomSheetNavListener(this));
	}
}
