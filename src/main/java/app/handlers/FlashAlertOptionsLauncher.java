/*
 * Kotlin no-argument function bound to a FlashAlertActivity, with two jobs chosen by type. Type 0
 * inflates the flash alert layout and returns a SectionBinding of its views. Types 1, 2 and any
 * other start FlashAlertOptionsActivity through launchOptions and return Unit.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import toolbar.IncludeToolbarBinding;

import com.ixvoro.flashlight.ui.FlashAlertActivity;
import com.ixvoro.flashlight.ui.FlashAlertOptionsActivity;
import com.er.flashlight.flash.alert.led.R;

import app.consent2.SectionBinding;
import app.consent2.ToolbarBinding;

import androidx.viewbinding.ViewBindings;

public final class FlashAlertOptionsLauncher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final FlashAlertActivity activity;

    /**
     * Maps type 1 to the option extra calls, type 2 to sms, and any other value, 0 included, to
     * notification.
     */
    public final void launchOptions() {
        int type = this.type;
        FlashAlertActivity activity = this.activity;
        Intent intent;
        switch (type) {
            case 1:
                intent = new Intent(activity, FlashAlertOptionsActivity.class);
                intent.putExtra("option", "calls");
                activity.startActivity(intent);
                break;
            case 2:
                intent = new Intent(activity, FlashAlertOptionsActivity.class);
                intent.putExtra("option", "sms");
                activity.startActivity(intent);
                break;
            default:
                intent = new Intent(activity, FlashAlertOptionsActivity.class);
                intent.putExtra("option", "notification");
                activity.startActivity(intent);
                break;
        }
    }

    public FlashAlertOptionsLauncher(FlashAlertActivity flashAlertActivity, int type) {
        super(0);
        this.type = type;
        this.activity = flashAlertActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int type = this.type;
        switch (type) {
            case 0:
                // The layout is inflated with no parent and is not attached, so the
                // SectionBinding's root is left for the caller to place.
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_flash_alert, null, false);
                // missingId is set to each id just before that id is looked up. When a lookup
                // returns null, the exception names the first absent view, and no later lookups
                // run.
                int missingId = R.id.btnIncomingCalls;
                View callsView = ViewBindings.findChildViewById(inflate, R.id.btnIncomingCalls);
                if (callsView != null) {
                    IncludeToolbarBinding bind = IncludeToolbarBinding.bindButton(callsView);
                    missingId = R.id.btnNotifications;
                    View notificationsView = ViewBindings.findChildViewById(inflate, R.id.btnNotifications);
                    if (notificationsView != null) {
                        IncludeToolbarBinding bind2 = IncludeToolbarBinding.bindButton(notificationsView);
                        missingId = R.id.btnSms;
                        View smsView = ViewBindings.findChildViewById(inflate, R.id.btnSms);
                        if (smsView != null) {
                            IncludeToolbarBinding bind3 = IncludeToolbarBinding.bindButton(smsView);
                            missingId = R.id.containerAds;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.containerAds);
                            if (constraintLayout != null) {
                                missingId = R.id.include;
                                View includeView = ViewBindings.findChildViewById(inflate, R.id.include);
                                if (includeView != null) {
                                    // The include view is bound with bind(), while the three
                                    // buttons use bindButton(); both give an
                                    // IncludeToolbarBinding.
                                    IncludeToolbarBinding includeBinding = IncludeToolbarBinding.bind(includeView);
                                    missingId = R.id.toolbar;
                                    View toolbarView = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                    if (toolbarView != null) {
                                        ToolbarBinding bind4 = ToolbarBinding.bind(toolbarView);
                                        // The inflated root must be a ConstraintLayout, or this
                                        // cast throws.
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                        return new SectionBinding(constraintLayout2, bind, bind2, bind3, constraintLayout, includeBinding, bind4);
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(missingId);
                // Reached only when one of the lookups returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                launchOptions();
                return unit;
            case 2:
                launchOptions();
                return unit;
            default:
                launchOptions();
                return unit;
        }
    }
}
