package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.viewbinding's ViewBinding (not served here): a layout's root view. */
public interface ViewBinding {
    View getRoot();
}
