/*
 * Handles a tap on the home screen's aurora button by navigating to the aurora destination. The
 * button is passed as a shared element under a transition name taken from string resources, so it
 * can animate into the next screen.
 */
package app.home.ui;

import android.view.View;
import android.widget.Button;

import app.quarano.R;

public final class AuroraClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public AuroraClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.homeFragment;
        // The flag is fixed at true, so this path always sends isParentToChild as true.
        HomeToAuroraAction action = new HomeToAuroraAction(true);
        Button button = homeFragment.getBinding().auroraButton;
        // Shares the button with the destination screen as a transition element.
        kotlin.Pair[] sharedElements = new kotlin.Pair[1];
        String transitionName = homeFragment.getString(R.string.transition_name_aurora);
        sharedElements[0] = new kotlin.Pair<>(button, transitionName);
        // The nav controller is looked up from the fragment on each click. The single-pair array
        // becomes the navigator extras that carry the shared element.
        androidx.navigation.fragment.NavHostFragment.findNavController(homeFragment).navigate(action, androidx.navigation.fragment.FragmentNavigatorExtrasKt.FragmentNavigatorExtras(sharedElements));
    }
}
