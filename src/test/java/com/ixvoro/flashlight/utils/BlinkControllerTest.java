/*
 * Robolectric tests of BlinkController, which turns the camera torch on and off on a schedule.
 * Setup stores on and off times of 200 and 300 ms, a screen that is off and a discharging battery
 * at 80 percent, so a blink runs by default; single tests then turn on the screen-flash or
 * save-battery choice to make it skip. TestCamera.idle advances time and TestCamera.torch reads
 * whether the torch is lit.
 */
package com.ixvoro.flashlight.utils;

import static com.ixvoro.flashlight.TestCamera.idle;
import static com.ixvoro.flashlight.TestCamera.torch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.BatteryManager;
import android.os.PowerManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.ixvoro.flashlight.TestCamera;

import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class BlinkControllerTest {

    private Context context;
    private Prefs prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        TestCamera.add(context);
        prefs = new Prefs(context);
        // apply() updates the in-memory values at once, so a controller built later reads 200 and
        // 300.
        prefs.sharedPreferences.edit().putLong("on_time", 200L).putLong("off_time", 300L).apply();
        // The screen is off, so the screen-flash choice cannot cause a skip.
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        // Starts at 80 percent and discharging; the low-battery test later lowers this to 15.
        setBattery(80, BatteryManager.BATTERY_STATUS_DISCHARGING);
    }

    private void setBattery(int level, int status) {
        BatteryManager battery = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS, status);
    }

    @Test
    public void blinksWithTheStoredDurationsUntilStopped() {
        BlinkController controller = new BlinkController(context);
        // With a delay of 0 the torch lights on the first idle.
        controller.scheduleBlink(0L, false, true);
        idle(0);
        assertTrue(torch(context));
        // Traces one cycle: on for 200 ms (still on at 199, off at 200), then off for 300 ms
        // (still off at 499, on again at 500).
        idle(199);
        assertTrue(torch(context));
        idle(1);
        assertFalse(torch(context));
        idle(299);
        assertFalse(torch(context));
        idle(1);
        assertTrue(torch(context));
        // stopBlinking turns the torch off at once and leaves no pending step, as the 2000 ms idle
        // shows.
        controller.stopBlinking();
        assertFalse(torch(context));
        idle(2000);
        assertFalse(torch(context));
    }

    @Test
    public void firstRunKeepsTheControllersDurations() {
        BlinkController controller = new BlinkController(context);
        // Fields are set directly; with the second argument true the controller keeps these rather
        // than taking 200 and 300 from preferences.
        controller.onTime = 50L;
        controller.offTime = 70L;
        controller.scheduleBlink(0L, true, true);
        // Off after 50 ms and on again 70 ms later, and onTime is still 50 afterwards.
        idle(50);
        assertFalse(torch(context));
        idle(70);
        assertTrue(torch(context));
        assertEquals(50L, controller.onTime);
    }

    @Test
    public void screenOnWithScreenFlashChoiceSkipsTheBlink() {
        prefs.putBoolean("screen_on_user_choice", true);
        // An interactive screen together with the screen-flash choice makes scheduleBlink do
        // nothing.
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE)).setIsInteractive(true);
        new BlinkController(context).scheduleBlink(0L, false, true);
        idle(100);
        assertFalse(torch(context));
    }

    @Test
    public void lowBatteryWithSaveBatterySkipsUnlessCharging() {
        prefs.putBoolean("battery_saver__on_user_choice", true);
        // At 15 percent and discharging with save-battery on, the blink is skipped.
        setBattery(15, BatteryManager.BATTERY_STATUS_DISCHARGING);
        new BlinkController(context).scheduleBlink(0L, false, true);
        idle(100);
        assertFalse(torch(context));

        // The same level while charging lets it run, lighting the torch at once.
        setBattery(15, BatteryManager.BATTERY_STATUS_CHARGING);
        new BlinkController(context).scheduleBlink(0L, false, true);
        idle(0);
        assertTrue(torch(context));
    }
}
