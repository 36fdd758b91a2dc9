/*
 * Reacts to each emitted lifecycle owner by registering a ViewDestroyObserver for the delegate on
 * that owner's lifecycle, so every view lifecycle gets its own destroy hook.
 */
package app.coroutines;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import net.telsavo.extension.FragmentViewBindingDelegate;
import net.telsavo.extension.ViewDestroyObserver;

public final class ViewBindingLifecycleObserver implements Observer {
    public final FragmentViewBindingDelegate delegate;

    public ViewBindingLifecycleObserver(FragmentViewBindingDelegate fragmentViewBindingDelegate) {
        this.delegate = fragmentViewBindingDelegate;
    }

    @Override
    public final void onChanged(Object obj) {
        FragmentViewBindingDelegate fragmentViewBindingDelegate = this.delegate;
        // The emitted value must be a LifecycleOwner, or the cast fails. Each emission adds one
        // more observer.
        LifecycleOwner owner = (LifecycleOwner) obj;
        Intrinsics.checkNotNullParameter(fragmentViewBindingDelegate, "this$0");
        // Attaches the delegate's observer to the new view lifecycle
        owner.getLifecycle().addObserver(new ViewDestroyObserver(fragmentViewBindingDelegate));
    }
}
