package app.core.ui;

import androidx.fragment.app.Fragment;

import app.quarano.feature.core.ui.AppContentFragment;

import b.a.e.m_2;

import j.o.j_2;
import j.o.q_2;
import j.w.i_2;

import n.s_2;
import n.w.d_2;
import n.w.j.a.e;
import n.w.j.a.h;
import n.z.b.l_2;
import n.z.b.p_2;

/**
 * Reports FALSE to the callback when a transition ends.
 */
public final class FadeOutTransitionListener extends j.w.l_2 {
    public final AppContentFragment<?> fragment;
    public final l_2<Boolean, s_2> callback;

    /**
     * Only while the fragment's state is INITIALIZED is the callback deferred to a CallbackTask;
     * otherwise it runs at once. Both paths pass FALSE.
     */
    @Override
    public void e(i_2 transition) {
        transition.y(this);
        Fragment fragment = this.fragment;
        if (fragment.c0.c == j_2.b_2.INITIALIZED) {
            q_2.a(fragment).j(new CallbackTask(callback, null));
        } else {
            callback.n(Boolean.FALSE);
        }
    }

    public FadeOutTransitionListener(AppContentFragment<?> fragment, l_2<? super Boolean, s_2> callback) {
        super();
        this.fragment = fragment;
        this.callback = (l_2<Boolean, s_2>) callback;
    }

    @e(c = "app.quarano.feature.core.ui.AppNavAnimationKt$applyTransition$5$1$onTransitionEnd$1", f = "AppNavAnimation.kt", l = {}, m = "invokeSuspend")
    public static final class CallbackTask extends h implements p_2 {
        public final l_2<Boolean, s_2> callback;

        @Override
        public Object j(Object o1, Object o2) {
            d_2 completion = (d_2) o2;
            l_2<Boolean, s_2> callback = this.callback;
            if (completion != null) {
                completion.getContext();
            }
            s_2 unit = s_2.a;
            m_2.f2(unit);
            callback.n(Boolean.FALSE);
            return unit;
        }

        @Override
        public final Object t(Object o1) {
            m_2.f2(o1);
            callback.n(Boolean.FALSE);
            return s_2.a;
        }

        public CallbackTask(l_2<? super Boolean, s_2> callback, d_2<? super CallbackTask> completion) {
            super(2, (d_2) completion);
            this.callback = (l_2<Boolean, s_2>) callback;
        }

        // Each call makes a fresh task with the same callback and the given completion.
        @Override
        public final d_2<s_2> r(Object o1, d_2<?> completion) {
            return (d_2<s_2>) (d_2) new CallbackTask(callback, (d_2) completion);
        }
    }
}
