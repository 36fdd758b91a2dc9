/*
 * Keeps references to the views of the detail-screen frame, taken from one inflated layout. bind
 * casts the root to ConstraintLayout, resolves all ten child views by id in one pass and hands
 * them to the constructor in field order, and getRoot returns the root that was passed in. Each of
 * the three toolbar and bottom buttons sits next to its own ImageView field, and the binding keeps
 * the button and the icon as separate references.
 */
package app.quarano.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.quarano.R;

/**
 * The views of fragment_content_container, the frame of the detail screens: the toolbar with
 * back, title and info, the content's scroll view, and the refresh and menu buttons.
 */
public final class FragmentContentContainerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button toolbarBackButton;
    public final ImageView toolbarBackIcon;
    public final TextView toolbarText;
    public final Button toolbarInfoButton;
    public final ImageView toolbarInfoIcon;
    public final NestedScrollView containerScrollView;
    public final Button bottomUpdateButton;
    public final ImageView bottomUpdateIcon;
    public final Button bottomSheetButton;
    public final ImageView bottomSheetIcon;

    /**
     * The argument order must match the field order exactly. Several neighbouring parameters share
     * a type (Button, ImageView), so a swapped pair would still compile but store the wrong view
     * in each field.
     */
    public FragmentContentContainerBinding(ConstraintLayout rootView, Button toolbarBackButton, ImageView toolbarBackIcon, TextView toolbarText, Button toolbarInfoButton, ImageView toolbarInfoIcon, NestedScrollView containerScrollView, Button bottomUpdateButton, ImageView bottomUpdateIcon, Button bottomSheetButton, ImageView bottomSheetIcon) {
        this.rootView = rootView;
        this.toolbarBackButton = toolbarBackButton;
        this.toolbarBackIcon = toolbarBackIcon;
        this.toolbarText = toolbarText;
        this.toolbarInfoButton = toolbarInfoButton;
        this.toolbarInfoIcon = toolbarInfoIcon;
        this.containerScrollView = containerScrollView;
        this.bottomUpdateButton = bottomUpdateButton;
        this.bottomUpdateIcon = bottomUpdateIcon;
        this.bottomSheetButton = bottomSheetButton;
        this.bottomSheetIcon = bottomSheetIcon;
    }

    /**
     * The view given must be the layout's root ConstraintLayout, or the cast throws
     * ClassCastException. An id that the layout lacks makes findViewById return null, and that
     * field then stays null.
     */
    public static FragmentContentContainerBinding bind(View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        return new FragmentContentContainerBinding(root, root.findViewById(R.id.toolbar_back_button), root.findViewById(R.id.toolbar_back_icon),
                root.findViewById(R.id.toolbar_text), root.findViewById(R.id.toolbar_info_button), root.findViewById(R.id.toolbar_info_icon),
                root.findViewById(R.id.container_scroll_view), root.findViewById(R.id.bottom_update_button), root.findViewById(R.id.bottom_update_icon),
                root.findViewById(R.id.bottom_sheet_button), root.findViewById(R.id.bottom_sheet_icon));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
