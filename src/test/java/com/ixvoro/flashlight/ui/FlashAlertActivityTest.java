/*
 * Tests the flash-alert settings screens. One screen picks an option, and
 * FlashAlertOptionsActivity enables calls, SMS or notifications with a switch. Enabling calls goes
 * through a permission request and then starts FlashLightService and registers the activity's
 * `callReceiver`. Enabling SMS needs notification-listener access and registers
 * `notificationReceiver`. The screens also store blink durations from two pickers and run a test
 * alert through CallTestActivity or a mock notification dialog. `setUp` resets the camera and
 * removes listener access, so each test grants exactly what it needs.
 */
package com.ixvoro.flashlight.ui;

import static com.ixvoro.flashlight.TestCamera.idle;
import static com.ixvoro.flashlight.TestCamera.staysOff;
import static com.ixvoro.flashlight.TestCamera.torch;
import static com.ixvoro.flashlight.ui.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.provider.Settings;

import com.er.flashlight.flash.alert.led.R;
import com.ixvoro.flashlight.services.FlashLightService;
import com.ixvoro.flashlight.services.NotificationService;
import com.permissionx.guolindev.dialog.RationaleDialog;
import com.shawnlin.numberpicker.NumberPicker;

import java.lang.reflect.Field;

import com.ixvoro.flashlight.TestCamera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.consent2.SectionBinding;
import app.consent2.SwitchCardBinding;
import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class FlashAlertActivityTest {

    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestCamera.add(app);
        prefs = new Prefs(app).sharedPreferences;
        // No notification-listener access (an empty list also clears what AndroidX cached).
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
    }

    /**
     * Starts the options screen for one option key ("calls", "sms" or "notification"), fully set
     * up and resumed.
     */
    private FlashAlertOptionsActivity options(String option) {
        Intent intent = new Intent(app, FlashAlertOptionsActivity.class).putExtra("option", option);
        return Robolectric.buildActivity(FlashAlertOptionsActivity.class, intent).setup().get();
    }

    private boolean registered(BroadcastReceiver receiver) {
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            // Compares by identity, so only that exact receiver object counts; once unregistered
            // it is no longer in the list.
            if (wrapper.getBroadcastReceiver() == receiver) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void eachRowOpensItsOption() {
        FlashAlertActivity activity = Robolectric.buildActivity(FlashAlertActivity.class).setup().get();
        SectionBinding b = activity.binding();
        // Index-aligned with `rows`: the left row opens "calls", the right row "sms" and the
        // center row "notification".
        String[] expected = {"calls", "sms", "notification"};
        android.view.View[] rows = {b.leftSection.getRoot(), b.rightSection.getRoot(), b.centerSection.getRoot()};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            idle(0);
            // `getNextStartedActivity` removes the intent it returns, so each pass reads only its
            // own row's launch.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(FlashAlertOptionsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(expected[i], next.getStringExtra("option"));
        }
    }

    @Test
    public void grantingCallPermissionStartsServiceAndRegistersReceiver() {
        // Both permissions are granted in advance, so turning the switch on goes straight to
        // enabling without asking the user.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        FlashAlertOptionsActivity activity = options("calls");
        activity.binding().enableSwitch.setChecked(true);
        idle(0);

        assertTrue(prefs.getBoolean("call_receiver", false));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(FlashLightService.class.getName(), service.getComponent().getClassName());
        assertEquals("START", service.getAction());
        // The receiver is registered on the application context, where the shadow application
        // lists it.
        assertTrue(registered(activity.callReceiver));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The try-it button must close the dialog and open CallTestActivity.
        tap(dialog.findViewById(R.id.btnTryIt));
        assertFalse(dialog.isShowing());
        assertEquals(CallTestActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void denyingCallPermissionUnchecks() {
        // The settings dialog lists the denied permissions by their groups.
        for (String group : new String[] {"android.permission-group.PHONE", "android.permission-group.NOTIFICATIONS"}) {
            PermissionGroupInfo info = new PermissionGroupInfo();
            info.name = group;
            info.packageName = "android";
            // Any existing string resource works as the group label; the dialog only needs
            // something to show.
            info.labelRes = R.string.app_name;
            shadowOf(app.getPackageManager()).addPermissionGroupInfo(info);
        }
        FlashAlertOptionsActivity activity = options("calls");
        activity.binding().enableSwitch.setChecked(true);
        idle(0);

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        // One PERMISSION_DENIED entry per requested permission, handed back the way the system
        // would deliver a refusal.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        idle(0);
        // Denied for good: the requester offers the settings page; cancelling ends the request.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A permanent denial leads to the PermissionX rationale dialog that points to settings,
        // not to a fresh request.
        assertTrue(dialog instanceof RationaleDialog);
        assertTrue(dialog.isShowing());
        ((RationaleDialog) dialog).getNegativeButton().performClick();
        idle(0);

        SwitchCardBinding b = activity.binding();
        assertFalse(b.enableSwitch.isChecked());
        // The default of true means the pref must actually be stored as false, not just left
        // unset.
        assertFalse(prefs.getBoolean("call_receiver", true));
        assertEquals(app.getString(R.string.call_perm_denied), ShadowToast.getTextOfLatestToast());
        assertFalse(registered(activity.callReceiver));
    }

    @Test
    public void smsWithoutListenerAccessOpensSettingsAndStaysOff() {
        FlashAlertOptionsActivity activity = options("sms");
        activity.binding().enableSwitch.setChecked(true);
        idle(0);

        // Without listener access, the switch sends the user to the listener settings page.
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(activity).getNextStartedActivity().getAction());
        // The switch goes back to off, and neither the flag nor the receiver stays active.
        assertFalse(activity.binding().enableSwitch.isChecked());
        assertFalse(prefs.getBoolean("messages_receiver", true));
        assertFalse(registered(activity.notificationReceiver));
    }

    @Test
    public void smsWithListenerAccessRegistersReceiver() {
        // The value is written as "package/class" of NotificationService, which counts as listener
        // access for this app.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + NotificationService.class.getName());
        FlashAlertOptionsActivity activity = options("sms");
        activity.binding().enableSwitch.setChecked(true);
        idle(0);

        assertTrue(activity.binding().enableSwitch.isChecked());
        assertTrue(prefs.getBoolean("messages_receiver", false));
        assertTrue(registered(activity.notificationReceiver));
    }

    /**
     * `setValue` alone does not reach the value-change listener, so the listener is read from the
     * picker's private field and called with the old and new values as a user scroll would. If the
     * library renames that field, `getDeclaredField` throws NoSuchFieldException.
     */
    private static void pick(NumberPicker picker, int value) throws Exception {
        Field field = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        field.setAccessible(true);
        int old = picker.getValue();
        picker.setValue(value);
        ((NumberPicker.OnValueChangeListener) field.get(picker)).onValueChange(picker, old, value);
    }

    @Test
    public void pickersStoreDurations() throws Exception {
        FlashAlertOptionsActivity activity = options("calls");
        pick(activity.binding().numberPickerMin, 3);
        pick(activity.binding().numberPickerMax, 8);

        // The picker value is stored in milliseconds times 100: on picker 3 becomes `on_time` 300
        // and off picker 8 becomes `off_time` 800.
        assertEquals(300L, prefs.getLong("on_time", 0));
        assertEquals(800L, prefs.getLong("off_time", 0));
    }

    @Test
    public void testCardOpensCallTestOrShowsMockNotification() {
        FlashAlertOptionsActivity calls = options("calls");
        // For calls, the test card opens CallTestActivity and does nothing else.
        calls.binding().card.performClick();
        idle(0);
        assertEquals(CallTestActivity.class.getName(),
                shadowOf(calls).getNextStartedActivity().getComponent().getClassName());

        FlashAlertOptionsActivity sms = options("sms");
        tap(sms.binding().card);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title has real width only if the dialog was laid out with its content.
        assertTrue(dialog.findViewById(R.id.tvTitle).getWidth() > 20);
        assertTrue(torch(app));
        // After 2 s the mock alert closes by itself.
        idle(2000);
        assertFalse(dialog.isShowing());
        // The blink ends with the alert.
        assertFalse(torch(app));
        // 20 s of 50 ms checks prove that no delayed flash remains.
        assertTrue(staysOff(app, 20000));
    }

    @Test
    public void callTestBlinksUntilDeclined() {
        // The call test starts blinking without any input, and the torch is lit within 100 ms.
        CallTestActivity activity = Robolectric.buildActivity(CallTestActivity.class).setup().get();
        idle(100);
        assertTrue(torch(app));
        // Declining finishes the screen and turns the torch off at once. The torch stays off after
        // 2 s more.
        activity.binding().secondaryImage.performClick();
        idle(0);
        assertTrue(activity.isFinishing());
        assertFalse(torch(app));
        idle(2000);
        assertFalse(torch(app));
    }
}
