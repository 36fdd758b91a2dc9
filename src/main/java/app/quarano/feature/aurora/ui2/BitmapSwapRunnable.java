/*
 * Runs on the view thread to put a new bitmap on the renderer's image1 view at full opacity,
 * resume the waiting coroutine, and then clear the image0 view.
 */
package app.quarano.feature.aurora.ui2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.quarano.feature.aurora.ui.AuroraFragment;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

public final class BitmapSwapRunnable implements Runnable {
    public final Bitmap bitmap;
    public final CancellableContinuation<Unit> continuation;
    public final AuroraFragment.ImageRenderer renderer;

    public BitmapSwapRunnable(AuroraFragment.ImageRenderer renderer, CancellableContinuation<? super Unit> continuation, Bitmap bitmap) {
        this.renderer = renderer;
        this.continuation = (CancellableContinuation<Unit>) continuation;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        WeakReference<ImageView> weakReference = this.renderer.image1Ref;
        Bitmap newBitmap = this.bitmap;
        ImageView imageView = weakReference.get();
        // The views are held by weak references. If image1 has been collected, the bitmap is
        // dropped, but the coroutine is still resumed so it never stays suspended.
        if (imageView != null) {
            imageView.setImageBitmap(newBitmap);
            imageView.setAlpha(1.0f);
        }
        // image0 is cleared only after image1 shows the new bitmap, so the previous image stays
        // visible until its replacement is set.
        this.continuation.resumeWith(Unit.INSTANCE);
        ImageView previousView = this.renderer.image0Ref.get();
        if (previousView != null) {
            previousView.setImageDrawable(null);
        }
    }
}
