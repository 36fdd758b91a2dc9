package app.core.ui;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Transition listener that detaches itself when a transition ends and then passes Boolean.FALSE to
 * its callback. Unlike FadeOutTransitionListener, it never checks a lifecycle, so the callback
 * always runs immediately.
 */
public final class SimpleTransitionListener extends TransitionListenerAdapter {
    public final Function1<Boolean, Unit> callback;

    public SimpleTransitionListener(Function1<? super Boolean, Unit> callback) {
        super();
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        callback.invoke(Boolean.FALSE);
    }
}
