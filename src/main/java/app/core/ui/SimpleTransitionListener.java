package app.core.ui;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import kotlin.Unit;
import n.z.b.l_2;

/**
 * Reports FALSE when a transition ends, with no fragment state check.
 */
public final class SimpleTransitionListener extends TransitionListenerAdapter {
    public final l_2<Boolean, Unit> callback;

    public SimpleTransitionListener(l_2<? super Boolean, Unit> callback) {
        super();
        this.callback = (l_2<Boolean, Unit>) callback;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        callback.n(Boolean.FALSE);
    }
}
