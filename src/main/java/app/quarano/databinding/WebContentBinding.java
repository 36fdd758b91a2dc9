/*
 * Holds a constraint layout with a close button and a web view. bind finds both by ID and passes
 * null for the background image, and getRoot returns the layout.
 */
package app.quarano.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.quarano.R;

public final class WebContentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button closeButton;
    public final WebView webView;

    public WebContentBinding(ConstraintLayout root, Button closeButton, ImageView background, WebView webView) {
        this.rootView = root;
        this.closeButton = closeButton;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static WebContentBinding bind(View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        // Neither lookup is checked, so a missing close_button or web_view leaves that field null.
        // The root must be a ConstraintLayout, or the cast throws.
        return new WebContentBinding(root, root.findViewById(R.id.close_button), null, root.findViewById(R.id.web_view));
    }
}
