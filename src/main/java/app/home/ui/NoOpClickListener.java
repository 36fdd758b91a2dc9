/*
 * A single shared, stateless click listener for views whose taps should be ignored.
 */
package app.home.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // Intentionally does nothing.
    }
}
