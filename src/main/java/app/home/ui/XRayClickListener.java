package app.home.ui;

import android.view.View;
import android.widget.Button;

import app.quarano.R;

/**
 * Handles taps on the X-ray button; the action it builds leads to the flare destination.
 */
public final class XRayClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public XRayClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.homeFragment;
        HomeToFlareAction action = new HomeToFlareAction(true);
        Button button = homeFragment.getBinding().flareButton;
        // Shares the button with the destination screen as a transition element.
        kotlin.Pair[] sharedElements = new kotlin.Pair[1];
        // The destination view must use this same transition name, or the shared-element
        // transition has nothing to match.
        String transitionName = homeFragment.getString(R.string.transition_name_x_ray);
        sharedElements[0] = new kotlin.Pair<>(button, transitionName);
        androidx.navigation.fragment.NavHostFragment.findNavController(homeFragment).navigate(action, androidx.navigation.fragment.FragmentNavigatorExtrasKt.FragmentNavigatorExtras(sharedElements));
    }
}
