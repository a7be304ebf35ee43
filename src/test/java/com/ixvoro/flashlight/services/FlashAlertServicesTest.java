/*
 * Exercises the flash-alert services against a Robolectric camera "0". FlashLightService blinks
 * the torch on phone-state broadcasts and obeys START, FLASH and CANCEL actions.
 * NotificationService turns posted notifications into an app broadcast according to the stored
 * receiver flags. Each test resets the torch state through TestCamera in `setUp`. Tests advance
 * virtual time with `idle` and read the torch from the shadow camera manager. `tearDown` clears
 * the static service instance so one test's service is never seen by the next.
 */
package com.ixvoro.flashlight.services;

import static com.ixvoro.flashlight.TestCamera.idle;
import static com.ixvoro.flashlight.TestCamera.staysOff;
import static com.ixvoro.flashlight.TestCamera.torch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import com.er.flashlight.flash.alert.led.R;

import com.ixvoro.flashlight.TestCamera;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class FlashAlertServicesTest {

    /**
     * The broadcast NotificationService sends for each notification it accepts; `received` counts
     * it.
     */
    private static final String RECEIVED = "com.ixvoro.flashlight.NOTIFICATION_RECEIVED";

    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestCamera.add(app);
        prefs = new Prefs(app).sharedPreferences;
    }

    @After
    public void tearDown() {
        // `instance` is static and outlives the test, so it must be cleared by hand.
        FlashLightService.instance = null;
    }

    private Intent action(String action) {
        return new Intent(app, FlashLightService.class).setAction(action);
    }

    private void phoneState(String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state));
        // `idle(0)` runs the tasks already due without moving the clock, so the receiver's
        // immediate reaction is visible at once.
        idle(0);
    }

    @Test
    public void ringingBlinksThroughServiceAndIdleStops() {
        // `apply()` updates the in-memory preferences at once, so the service created next sees
        // calls enabled.
        prefs.edit().putBoolean("call_receiver", true).apply();
        ServiceController<FlashLightService> service = Robolectric.buildService(FlashLightService.class).create();
        assertNotNull(FlashLightService.instance);

        // With calls enabled, ringing turns the torch on at once. It then goes off at 500 ms and
        // on again at 1000 ms, a 500 ms on, 500 ms off cycle.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(torch(app));
        idle(500);
        assertFalse(torch(app));
        idle(500);
        assertTrue(torch(app));

        // Going idle must cancel the pending steps, not just switch the torch off; the 2 s that
        // follow stay dark.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        assertFalse(torch(app));
        idle(2000);
        assertFalse(torch(app));

        // The next call blinks again.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(torch(app));
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertFalse(torch(app));

        // A service destroyed while ringing leaves the torch off.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        service.destroy();
        assertFalse(torch(app));
        // `staysOff` checks every 50 ms, 40 times over 2 s, so even one short flash after destroy
        // would be caught.
        assertTrue(staysOff(app, 2000));
    }

    @Test
    public void ringingWithCallsOffDoesNotBlink() {
        // No preference is written here, so calls are off and ringing must not light the torch.
        Robolectric.buildService(FlashLightService.class).create();
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        idle(1000);
        assertFalse(torch(app));
    }

    @Test
    public void flashBroadcastStartsServiceWithFlash() {
        // The explicit broadcast to CallReceiver is expected to come out as a service start that
        // keeps the FLASH action.
        Intent flash = new Intent(app, com.ixvoro.flashlight.receivers.CallReceiver.class).setAction("FLASH");
        app.sendBroadcast(flash);
        idle(0);
        // Returns null if nothing was started, which fails the test at the next line.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FlashLightService.class.getName(), started.getComponent().getClassName());
        assertEquals("FLASH", started.getAction());
    }

    @Test
    public void startGoesForegroundFlashTogglesCancelStops() {
        // The "code" extra of 79 becomes the foreground notification id. `create()` must run
        // before `startCommand` with start id 1.
        ServiceController<FlashLightService> controller =
                Robolectric.buildService(FlashLightService.class, action("START").putExtra("code", 79)).create().startCommand(0, 1);
        FlashLightService service = controller.get();
        assertEquals(79, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(app.getString(R.string.flash_alert_running),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // `withIntent` reuses the same service instance, so two FLASH commands toggle the torch on
        // and then off again.
        controller.withIntent(action("FLASH")).startCommand(0, 2);
        assertTrue(torch(app));
        controller.withIntent(action("FLASH")).startCommand(0, 3);
        assertFalse(torch(app));

        controller.withIntent(action("CANCEL")).startCommand(0, 4);
        // CANCEL makes the service stop itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private StatusBarNotification posted(String category) {
        // Only the category matters to the filtering under test; the small icon lets the builder
        // produce a notification.
        Notification notification = new Notification.Builder(app, "test")
                .setSmallIcon(R.drawable.ic_notification)
                .setCategory(category)
                .build();
        // Posted as id 1 with no tag under another package's name, as the listener would receive
        // it from a chat app.
        return new StatusBarNotification("com.example.chat", "com.example.chat", 1, null, Process.myUid(), 0, 0,
                notification, Process.myUserHandle(), System.currentTimeMillis());
    }

    private int received() {
        int count = 0;
        // Counts every RECEIVED broadcast sent in this test's application, so counts add up across
        // posts.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (RECEIVED.equals(intent.getAction())) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void postedMessageBroadcastsAndReceiverBlinks() {
        prefs.edit().putBoolean("messages_receiver", true).apply();
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();

        service.onNotificationPosted(posted(Notification.CATEGORY_MESSAGE));
        assertEquals(1, received());
        idle(0);
        // The broadcast is sent at once, but the first flash does not come until time passes.
        assertFalse(torch(app));
        idle(2000);
        assertTrue(torch(app));
        // It blinks for 2000 ms from its first flash, then stays off.
        idle(2000);
        assertFalse(torch(app));
        // 26 s more at 50 ms steps, 520 checks, must never light the torch.
        assertTrue(staysOff(app, 26000));
    }

    @Test
    public void postedNotificationsFollowTheirPreferences() {
        // Neither the messages nor the notification flag is set, so both the message post and the
        // email post are dropped.
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.onNotificationPosted(posted(Notification.CATEGORY_MESSAGE));
        service.onNotificationPosted(posted(Notification.CATEGORY_EMAIL));
        assertEquals(0, received());

        // With only the notification flag set, the email post gets through and the total goes from
        // 0 to 1.
        prefs.edit().putBoolean("notification_receiver", true).apply();
        service.onNotificationPosted(posted(Notification.CATEGORY_EMAIL));
        assertEquals(1, received());
    }
}
