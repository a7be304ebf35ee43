/*
 * Handles the outcome of a call permission request for FlashAlertOptionsActivity, received as a
 * Boolean through Kotlin's one-argument function interface. On grant it stores "call_receiver" as
 * true in the activity's preferences and then calls onCallAccessGranted. On denial it unchecks the
 * enable switch and shows the denial message as a toast. The two variants differ only in that
 * variant 0 also writes the result to the log.
 */
package app.handlers;

import android.util.Log;

import com.ixvoro.flashlight.ui.FlashAlertOptionsActivity;
import com.er.flashlight.flash.alert.led.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import utils.AppUtils;

public final class CallPermissionHandler extends Lambda implements Function1 {
    public final int variant;
    public final FlashAlertOptionsActivity activity;

    public CallPermissionHandler(FlashAlertOptionsActivity flashAlertOptionsActivity, int i) {
        // Arity 1 matches Function1, whose invoke takes a single argument.
        super(1);
        this.variant = i;
        this.activity = flashAlertOptionsActivity;
    }

    public final void onPermissionResult(boolean z) {
        FlashAlertOptionsActivity activity = this.activity;
        switch (this.variant) {
            case 0:
                Log.d("PERM", "checkAndRequestCallAccess: " + z);
                if (z) {
                    // The flag is saved before onCallAccessGranted runs, so it is already true
                    // when that method is entered.
                    activity.getPreferences().putBoolean("call_receiver", true);
                    FlashAlertOptionsActivity.onCallAccessGranted(activity);
                } else {
                    // Reverting the switch on denial stops it from staying on when the permission
                    // is missing.
                    activity.binding().enableSwitch.setChecked(false);
                    String string = activity.getString(R.string.call_perm_denied);
                    AppUtils.showToast(activity, string);
                }
                return;
            default:
                if (z) {
                    activity.getPreferences().putBoolean("call_receiver", true);
                    FlashAlertOptionsActivity.onCallAccessGranted(activity);
                } else {
                    activity.binding().enableSwitch.setChecked(false);
                    String string = activity.getString(R.string.call_perm_denied);
                    AppUtils.showToast(activity, string);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument must be a non-null Boolean. A null fails with NullPointerException,
                // and any other type fails with ClassCastException.
                onPermissionResult(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                onPermissionResult(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
