/*
 * Detaches a layout-change listener from a view when invoked with a throwable, which is ignored.
 * The view is held weakly, so this callback does not keep it alive.
 */
package app.coroutines;

import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LayoutListenerRemover extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final LayoutChangeListener listener;
    public final WeakReference<View> viewRef;

    public LayoutListenerRemover(WeakReference<View> weakReference, LayoutChangeListener layoutChangeListener) {
        super(1);
        this.viewRef = weakReference;
        this.listener = layoutChangeListener;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        Throwable error = throwable;
        View view = this.viewRef.get();
        // If the view has already been collected, there is nothing to detach and the call just
        // returns Unit.
        if (view != null) {
            view.removeOnLayoutChangeListener(this.listener);
        }
        return Unit.INSTANCE;
    }
}
