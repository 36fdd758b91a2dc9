package app.core.ui;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import n.s_2;
import n.z.b.l_2;

/**
 * Reports FALSE when a transition ends, with no fragment state check.
 */
public final class SimpleTransitionListener extends TransitionListenerAdapter {
    public final l_2<Boolean, s_2> callback;

    public SimpleTransitionListener(l_2<? super Boolean, s_2> callback) {
        super();
        this.callback = (l_2<Boolean, s_2>) callback;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        callback.n(Boolean.FALSE);
    }
}
