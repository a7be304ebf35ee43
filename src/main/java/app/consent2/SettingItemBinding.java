/*
 * Binds a settings row layout. bind looks up five children of the given view one after another by
 * resource id. Only when every one is found does it wrap them, with the view itself cast as the
 * card. The constructor just stores what it is given, and callers reach the icon, texts, switch
 * and arrow through these fields.
 */
package app.consent2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBindings;

import com.er.flashlight.flash.alert.led.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of one settings row (item_setting): the card, its icon, heading, subheading, switch and
 * arrow.
 */
public final class SettingItemBinding {
    public final MaterialCardView card;
    public final ImageView imgArrow;
    public final ImageView icon;
    public final SwitchCompat materialSwitch;
    public final TextView title;
    public final TextView tvSubheading;

    public SettingItemBinding(MaterialCardView card, ImageView imgArrow, ImageView icon,
            SwitchCompat materialSwitch, TextView title, TextView tvSubheading) {
        this.card = card;
        this.imgArrow = imgArrow;
        this.icon = icon;
        this.materialSwitch = materialSwitch;
        this.title = title;
        this.tvSubheading = tvSubheading;
    }

    /**
     * id holds the last lookup, so the exception names the first missing child. The view itself
     * must be a MaterialCardView.
     */
    public static SettingItemBinding bind(View view) {
        // The lookups are nested, so a missing child stops the chain. For example, if imgIcon is
        // absent, id is left at R.id.imgIcon and the remaining three are never searched.
        int id = R.id.imgArrow;
        ImageView imgArrow = ViewBindings.findChildViewById(view, id);
        if (imgArrow != null) {
            id = R.id.imgIcon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.materialSwitch;
                SwitchCompat materialSwitch = ViewBindings.findChildViewById(view, id);
                if (materialSwitch != null) {
                    id = R.id.tvHeading;
                    // The child with id tvHeading is stored as title, so the field name differs
                    // from the layout id.
                    TextView title = ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        id = R.id.tvSubheading;
                        TextView tvSubheading = ViewBindings.findChildViewById(view, id);
                        if (tvSubheading != null) {
                            // When the root is some other view type, this cast throws a
                            // ClassCastException, not the NullPointerException below.
                            return new SettingItemBinding((MaterialCardView) view, imgArrow, icon, materialSwitch, title, tvSubheading);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the remembered id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
