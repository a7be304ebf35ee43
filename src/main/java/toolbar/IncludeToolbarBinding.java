/*
 * View binding shared by two included layouts, built by one of two static factories. bind looks up
 * adFrame and shimmerLayout and leaves icon and title null, while bindButton looks up icon and
 * title and leaves adFrame and shimmer null. Callers must therefore read only the fields that
 * match the factory they used.
 */
package toolbar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.er.flashlight.flash.alert.led.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of the included layouts: the native ad block (layout_native: shimmer and ad frame) and
 * the icon-and-title rows (layout_option_row).
 */
public final class IncludeToolbarBinding {
    /**
     * The view given to the factory, cast as is; neither factory inflates anything.
     */
    public final ConstraintLayout root;
    /**
     * Set only by bind; null when built through bindButton.
     */
    public final FrameLayout adFrame;
    public final ShimmerFrameLayout shimmer;
    /**
     * Set only by bindButton; null when built through bind.
     */
    public final ImageView icon;
    public final TextView title;

    private IncludeToolbarBinding(ConstraintLayout root, FrameLayout adFrame, ShimmerFrameLayout shimmerLayout, ImageView icon, TextView title) {
        this.root = root;
        this.adFrame = adFrame;
        this.shimmer = shimmerLayout;
        this.icon = icon;
        this.title = title;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }

    public static IncludeToolbarBinding bind(View view) {
        FrameLayout adFrame = ViewBindings.findChildViewById(view, R.id.adFrame);
        ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(view, R.id.shimmerLayout);
        if (adFrame == null || shimmerLayout == null) {
            // adFrame is checked first, so when both views are missing the error names adFrame.
            int id = adFrame == null ? R.id.adFrame : R.id.shimmerLayout;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast throws ClassCastException when the root of the included layout is not a
        // ConstraintLayout.
        return new IncludeToolbarBinding((ConstraintLayout) view, adFrame, shimmerLayout, null, null);
    }

    public static IncludeToolbarBinding bindButton(View view) {
        ImageView icon = ViewBindings.findChildViewById(view, R.id.icon);
        TextView title = ViewBindings.findChildViewById(view, R.id.title);
        if (icon == null || title == null) {
            int id = icon == null ? R.id.icon : R.id.title;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Same root cast as bind, applied to a row layout.
        return new IncludeToolbarBinding((ConstraintLayout) view, null, null, icon, title);
    }
}
