/*
 * Clears a FragmentViewBindingDelegate's cached binding when run, by setting its binding field to
 * null; the delegate is fixed at construction.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;

import net.telsavo.extension.FragmentViewBindingDelegate;

public final class ClearBindingRunnable implements Runnable {
    public final FragmentViewBindingDelegate delegate;

    public ClearBindingRunnable(FragmentViewBindingDelegate fragmentViewBindingDelegate) {
        this.delegate = fragmentViewBindingDelegate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FragmentViewBindingDelegate fragmentViewBindingDelegate = this.delegate;
        // If no delegate was given, this throws before any field is touched.
        Intrinsics.checkNotNullParameter(fragmentViewBindingDelegate, "this$0");
        fragmentViewBindingDelegate.binding = null;
    }
}
