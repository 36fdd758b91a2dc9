package app.core.ui;

import j.w.i_2;

import n.s_2;
import n.z.b.l_2;

/**
 * Reports FALSE when a transition ends, with no fragment state check.
 */
public final class SimpleTransitionListener extends j.w.l_2 {
    public final l_2<Boolean, s_2> callback;

    public SimpleTransitionListener(l_2<? super Boolean, s_2> callback) {
        super();
        this.callback = (l_2<Boolean, s_2>) callback;
    }

    @Override
    public void e(i_2 transition) {
        transition.y(this);
        callback.n(Boolean.FALSE);
    }
}
