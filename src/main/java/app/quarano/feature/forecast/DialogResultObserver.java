/*
 * Delivers a result stored under a fixed key in a navigation back stack entry's SavedStateHandle
 * to a callback. Each time the watched lifecycle reaches ON_RESUME, it reads the key and, if a
 * value is present, passes it to the block. Other events do nothing.
 */
package app.quarano.feature.forecast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogResultObserver implements LifecycleEventObserver {
    public final NavBackStackEntry fragment;
    public final String key;
    public final Function1 block;

    public DialogResultObserver(NavBackStackEntry entry, String key, Function1 block) {
        this.fragment = entry;
        this.key = key;
        this.block = block;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        NavBackStackEntry fragment = this.fragment;
        String key = this.key;
        Function1 block = this.block;
        Intrinsics.checkNotNullParameter(fragment, "$this_attachDialogResultListener");
        Intrinsics.checkNotNullParameter(key, "$key");
        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullParameter(owner, "$noName_0");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == Lifecycle.Event.ON_RESUME) {
            Object obj = fragment.getSavedStateHandle().get(key);
            // The stored result is removed once the block has accepted it
            if (obj != null && ((Boolean) block.invoke(obj)).booleanValue()) {
                fragment.getSavedStateHandle().remove(key);
            }
        }
    }
}
