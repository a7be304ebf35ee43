/*
 * Checked-change handler with two roles chosen by type. Type 0 treats the target as a
 * FlashAlertOptionsActivity and turns one alert source on or off based on its option string.
 * Turning a source on asks for permissions; turning it off clears the matching preference flag.
 * Any other type treats the target as a Chip and forwards the event to the listener ChipListeners
 * holds for it.
 */
package app.handlers;

import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.ixvoro.flashlight.services.FlashLightService;
import com.ixvoro.flashlight.ui.FlashAlertOptionsActivity;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipListeners;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;

import storage.Prefs;

import utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FlashAlertOptionsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final KeyEvent.Callback target;

    public FlashAlertOptionsCheckListener(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int type = this.type;
        KeyEvent.Callback callback = this.target;
        switch (type) {
            case 0:
                FlashAlertOptionsActivity flashAlertOptionsActivity = (FlashAlertOptionsActivity) callback;
                Intrinsics.checkNotNullParameter(flashAlertOptionsActivity, "this$0");

                String option = flashAlertOptionsActivity.option;
                // The hash codes only narrow the choice, and each branch still confirms the string
                // with equals. An option matching none of notification, calls or sms does nothing.
                int hashCode = option.hashCode();
                if (hashCode != 114009) {
                    if (hashCode != 94425557) {
                        if (hashCode == 595233003 && option.equals("notification")) {
                            if (z) {
                                // The receiver flag is set by the listener-access check, which
                                // clears it without access. Unchecking only clears the flag.
                                flashAlertOptionsActivity.requestReceiverPermissions();
                            } else {
                                Prefs prefs = flashAlertOptionsActivity.getPreferences();
                                prefs.putBoolean("notification_receiver", false);
                            }
                        }
                    } else if (option.equals("calls")) {
                        if (z) {
                            // call_receiver is written as true before any permission is requested,
                            // so the flag does not wait on the request's result.
                            flashAlertOptionsActivity.getPreferences().putBoolean("call_receiver", true);

                            // POST_NOTIFICATIONS is a runtime permission only from API 33, so
                            // older versions ask for READ_PHONE_STATE alone. The two paths also
                            // pass different type numbers to their rationale, settings and result
                            // callbacks.
                            if (Build.VERSION.SDK_INT >= 33) {
                                CallPermissionHandler callback2 = new CallPermissionHandler(flashAlertOptionsActivity, 0);
                                PermissionBuilder requester = new PermissionMediator(flashAlertOptionsActivity).permissions("android.permission.READ_PHONE_STATE", "android.permission.POST_NOTIFICATIONS");
                                requester.explainReasonCallback = new rationale.RationaleMessageCallback(2, "These permissions are required for this feature");
                                requester.forwardToSettingsCallback = new redirect.SettingsRedirectCallback(flashAlertOptionsActivity, 2);
                                requester.request(new ConsumerAdapter(2, callback2));
                            } else {
                                CallPermissionHandler callback3 = new CallPermissionHandler(flashAlertOptionsActivity, 1);
                                PermissionBuilder requester2 = new PermissionMediator(flashAlertOptionsActivity).permissions("android.permission.READ_PHONE_STATE");
                                requester2.explainReasonCallback = new rationale.RationaleMessageCallback(0, "This permission is required for this feature");
                                requester2.forwardToSettingsCallback = new redirect.SettingsRedirectCallback(flashAlertOptionsActivity, 1);
                                requester2.request(new ConsumerAdapter(1, callback3));
                            }
                        } else {
                            Prefs prefs = flashAlertOptionsActivity.getPreferences();
                            prefs.putBoolean("call_receiver", false);
                            // Turning calls off also stops FlashLightService, but only when
                            // AppUtils reports that it is running.
                            if (AppUtils.isServiceRunning(flashAlertOptionsActivity)) {
                                flashAlertOptionsActivity.stopService(new Intent(flashAlertOptionsActivity, FlashLightService.class));
                            }
                        }
                    }
                } else if (option.equals("sms")) {
                    // Unlike the calls branch, turning sms off only clears messages_receiver and
                    // leaves any running FlashLightService alone.
                    if (z) {
                        flashAlertOptionsActivity.requestReceiverPermissions();
                    } else {
                        Prefs prefs = flashAlertOptionsActivity.getPreferences();
                        prefs.putBoolean("messages_receiver", false);
                    }
                }
                break;
            default:
                // A target that is not a Chip throws ClassCastException here, and a chip with no
                // stored listener drops the event.
                CompoundButton.OnCheckedChangeListener checkedChangeListener = ChipListeners.get((Chip) callback);
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged(compoundButton, z);
                    break;
                }
                break;
        }
    }
}
