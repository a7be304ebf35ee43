/*
 * Builds one of two results for FlashAlertOptionsActivity, as a Kotlin no-argument function chosen
 * by the variant given at construction. Variant 0 inflates the flash alert options layout, checks
 * its expected child views in a fixed order and builds a SwitchCardBinding from them, throwing if
 * any is absent. Every other variant opens CallTestActivity from the activity. The activity
 * reference serves both paths: it supplies the layout inflater for the first and the navigation
 * context for the second.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.consent2.SwitchCardBinding;
import app.consent2.ToolbarBinding;
import toolbar.IncludeToolbarBinding;
import com.ixvoro.flashlight.ui.CallTestActivity;
import com.ixvoro.flashlight.ui.FlashAlertOptionsActivity;
import com.er.flashlight.flash.alert.led.R;
import com.google.android.material.card.MaterialCardView;
import com.shawnlin.numberpicker.NumberPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import utils.AppUtils;

/**
 * Extending Lambda with arity 0 and implementing Function0 lets Kotlin call this as a () -> Any
 * function; invoke returns either the new binding or Unit.
 */
public final class AlertOptionsInflater extends Lambda implements Function0 {
    /**
     * Only 0 builds the binding; any other value, such as 1, takes the default branch and
     * navigates.
     */
    public final int variant;
    public final FlashAlertOptionsActivity activity;

    public AlertOptionsInflater(FlashAlertOptionsActivity flashAlertOptionsActivity, int i) {
        // The arity passed to Lambda is 0, matching Function0's invoke with no arguments.
        super(0);
        this.variant = i;
        this.activity = flashAlertOptionsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The parent is null and attachToRoot is false, so the view returned is the
                // layout's own root and is not attached anywhere. That root is later cast to
                // ConstraintLayout, so a layout whose root is another type would fail with
                // ClassCastException.
                View view = this.activity.getLayoutInflater().inflate(R.layout.activity_flash_alert_options, null, false);
                // id always holds the resource ID of the view being looked up, so after a break it
                // still names the first missing view for the error message.
                int id;
                // Required views are looked up in order; the first missing one is reported below
                required:
                {
                    id = R.id.btnSwitch;
                    // Several views, such as this one, are only checked for presence and not kept.
                    // They are still required: removing any of them from the layout makes this
                    // whole branch throw.
                    if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                        break required;
                    }
                    id = R.id.cardFlashOptions;
                    View cardFlashOptions = ViewBindings.findChildViewById(view, id);
                    if (cardFlashOptions == null) {
                        break required;
                    }
                    // The nested binding is made as soon as its view is found, before the later
                    // views are checked. The card goes through bindButton while the include below
                    // goes through bind, and both produce an IncludeToolbarBinding.
                    IncludeToolbarBinding cardFlashOptionsBinding = IncludeToolbarBinding.bindButton(cardFlashOptions);
                    id = R.id.cardTest;
                    MaterialCardView cardTest = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                    if (cardTest == null) {
                        break required;
                    }
                    id = R.id.constraintLayout;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                        break required;
                    }
                    id = R.id.constraintLayoutOffTime;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                        break required;
                    }
                    id = R.id.containerAds;
                    ConstraintLayout containerAds = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (containerAds == null) {
                        break required;
                    }
                    id = R.id.containerOffTime;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                        break required;
                    }
                    id = R.id.containerStartTime;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                        break required;
                    }
                    id = R.id.containerTimePickers;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                        break required;
                    }
                    id = R.id.imageView;
                    if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                        break required;
                    }
                    id = R.id.include;
                    View include = ViewBindings.findChildViewById(view, id);
                    if (include == null) {
                        break required;
                    }
                    IncludeToolbarBinding includeBinding = IncludeToolbarBinding.bind(include);
                    id = R.id.mainScroll;
                    if ((NestedScrollView) ViewBindings.findChildViewById(view, id) == null) {
                        break required;
                    }
                    id = R.id.number_picker_off_time;
                    NumberPicker numberPickerOffTime = (NumberPicker) ViewBindings.findChildViewById(view, id);
                    if (numberPickerOffTime == null) {
                        break required;
                    }
                    id = R.id.number_picker_on_time;
                    NumberPicker numberPickerOnTime = (NumberPicker) ViewBindings.findChildViewById(view, id);
                    if (numberPickerOnTime == null) {
                        break required;
                    }
                    id = R.id.switch1;
                    Switch switch1 = (Switch) ViewBindings.findChildViewById(view, id);
                    if (switch1 == null) {
                        break required;
                    }
                    id = R.id.textView10;
                    if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                        break required;
                    }
                    id = R.id.textView9;
                    if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                        break required;
                    }
                    id = R.id.toolbar;
                    View toolbar = ViewBindings.findChildViewById(view, id);
                    if (toolbar == null) {
                        break required;
                    }
                    // The toolbar is wrapped in ToolbarBinding, a different type from the two
                    // IncludeToolbarBinding values above.
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                    id = R.id.tvOffTime;
                    if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                        break required;
                    }
                    id = R.id.tvOnTime;
                    if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                        break required;
                    }
                    id = R.id.view;
                    // This is the last view checked, and it becomes the final constructor
                    // argument.
                    View divider = ViewBindings.findChildViewById(view, id);
                    if (divider == null) {
                        break required;
                    }
                    // Only the views the screen uses are passed on. The argument order must match
                    // the SwitchCardBinding constructor.
                    return new SwitchCardBinding((ConstraintLayout) view, cardFlashOptionsBinding,
                            cardTest, containerAds, includeBinding, numberPickerOffTime, numberPickerOnTime, switch1,
                            toolbarBinding, divider);
                }
                // Reached only through a break. getResourceName turns the numeric ID into its full
                // package:type/entry name, and it throws Resources.NotFoundException if the ID is
                // not a known resource.
                String resourceName = view.getResources().getResourceName(id);
                // A missing view is reported as a NullPointerException naming its resource. For
                // example, a layout without tvOnTime fails here with that ID, rather than failing
                // later when the view is first used.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
                // Function0 must return an object, so the navigation branch returns Unit.INSTANCE.
                AppUtils.navigate(this.activity, CallTestActivity.class);
                return Unit.INSTANCE;
        }
    }
}
