/*
 * Removes a given observer from a navigation back stack entry's lifecycle once the lifecycle this
 * observer is attached to reports ON_DESTROY. All other events are ignored, and the entry and
 * observer are fixed at construction.
 */
package app.quarano.feature.forecast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDestroyObserver implements LifecycleEventObserver {
    public final NavBackStackEntry fragment;
    public final LifecycleEventObserver observer;

    public DialogDestroyObserver(NavBackStackEntry entry, LifecycleEventObserver lifecycleEventObserver) {
        this.fragment = entry;
        this.observer = lifecycleEventObserver;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        NavBackStackEntry fragment = this.fragment;
        LifecycleEventObserver observer = this.observer;
        Intrinsics.checkNotNullParameter(fragment, "$this_attachDialogResultListener");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        Intrinsics.checkNotNullParameter(owner, "$noName_0");
        Intrinsics.checkNotNullParameter(event, "event");
        // Cleaning up on destroy stops the entry from keeping the removed observer, and any state
        // it references, after the owner is gone.
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Detaches the observer from the entry's lifecycle
            fragment.getLifecycle().removeObserver(observer);
        }
    }
}
