/*
 * Transition listener that reports Boolean.FALSE to a callback when a transition ends, holding the
 * report back until the fragment leaves INITIALIZED. A fragment still INITIALIZED gets a
 * CallbackTask queued with launchWhenCreated on its lifecycle scope. In every other state the
 * callback fires on the spot. Detaching from the transition always comes before the callback.
 */
package app.core.ui;

import androidx.fragment.app.Fragment;

import app.quarano.feature.core.ui.AppContentFragment;

import kotlin.ResultKt;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FadeOutTransitionListener extends TransitionListenerAdapter {
    public final AppContentFragment<?> fragment;
    public final Function1<Boolean, Unit> callback;

    @Override
    public void onTransitionEnd(Transition transition) {
        // Detaching before calling back keeps a replayed transition from reaching this callback
        // twice.
        transition.removeListener(this);
        Fragment fragment = this.fragment;
        // Only the INITIALIZED state is deferred, and DESTROYED calls back immediately. When the
        // lifecycle ends before CREATED, the scope's cancellation drops the queued callback.
        if (fragment.getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenCreated(new CallbackTask(callback, null));
        } else {
            callback.invoke(Boolean.FALSE);
        }
    }

    public FadeOutTransitionListener(AppContentFragment<?> fragment, Function1<? super Boolean, Unit> callback) {
        super();
        this.fragment = fragment;
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @DebugMetadata(c = "app.quarano.feature.core.ui.AppNavAnimationKt$applyTransition$5$1$onTransitionEnd$1", f = "AppNavAnimation.kt", l = {}, m = "invokeSuspend")
    public static final class CallbackTask extends SuspendLambda implements Function2<Object, Object, Object> {
        public final Function1<Boolean, Unit> callback;

        @Override
        public Object invoke(Object o1, Object o2) {
            Continuation completion = (Continuation) o2;
            Function1<Boolean, Unit> callback = this.callback;
            if (completion != null) {
                completion.getContext();
            }
            Object unit = Unit.INSTANCE;
            ResultKt.throwOnFailure(unit);
            callback.invoke(Boolean.FALSE);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object o1) {
            ResultKt.throwOnFailure(o1);
            callback.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
        }

        public CallbackTask(Function1<? super Boolean, Unit> callback, Continuation<? super CallbackTask> completion) {
            super(2, (Continuation) completion);
            this.callback = (Function1<Boolean, Unit>) callback;
        }

        @Override
        public final Continuation<kotlin.Unit> create(Object o1, Continuation<?> completion) {
            return (Continuation) new CallbackTask(callback, (Continuation) completion);
        }
    }
}
