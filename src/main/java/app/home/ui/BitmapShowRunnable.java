/*
 * Swaps images between two views held by an ImageRenderer. One view gets the new bitmap at full
 * opacity, and the other is cleared, so the swap can be handed off as a Runnable.
 */
package app.home.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapShowRunnable implements Runnable {
    public final Bitmap bitmap;
    public final HomeFragment.ImageRenderer holder;

    public BitmapShowRunnable(HomeFragment.ImageRenderer imageRenderer, Bitmap bitmap) {
        this.holder = imageRenderer;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        HomeFragment.ImageRenderer holder = this.holder;
        Object current = holder.image1Ref.get();
        // A null from get means no view is held, and that step is skipped. Alpha 1.0 makes the
        // image visible even if the view was faded out.
        if (current != null) {
            ImageView view = (ImageView) current;
            view.setImageBitmap(bitmap);
            view.setAlpha(1.0F);
        }
        ImageView previous = holder.image0Ref.get();
        if (previous != null) {
            // Clearing the drawable drops the other view's hold on its old image.
            previous.setImageDrawable(null);
        }
    }
}
