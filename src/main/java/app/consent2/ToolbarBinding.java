/*
 * Holds a toolbar's root layout, back button and title view, which bind fills only after finding
 * both children.
 */
package app.consent2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.er.flashlight.flash.alert.led.R;

/**
 * Binding for Toolbar.
 */
public final class ToolbarBinding {
    public final ConstraintLayout root;
    public final TextView titleView;
    public final ImageView backButton;

    public ToolbarBinding(
        ConstraintLayout root,
        ImageView backButton,
        TextView titleView) {
        this.root = root;
        this.backButton = backButton;
        this.titleView = titleView;
    }

    /**
     * Looks up the back button first and then the title. id tracks the lookup in progress, so the
     * exception names the first missing view. The root view must itself be a ConstraintLayout, or
     * the cast throws.
     */
    public static ToolbarBinding bind(View view) {
        int id = R.id.btnBack;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.tvToolbarTitle;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                return new ToolbarBinding(
                    (ConstraintLayout) view,
                    backButton,
                    titleView);
            }
        }
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Takes the title and back button in the opposite order from the constructor above; bind uses
     * the one that takes the button first.
     */
    public ToolbarBinding(
        ConstraintLayout root,
        TextView titleView,
        ImageView backButton) {
        this.root = root;
        this.titleView = titleView;
        this.backButton = backButton;
    }
}
