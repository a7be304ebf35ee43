package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.PowerManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

import java.time.Duration;

import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class BlinkControllerTest {

    private Context context;
    private ShadowCameraManager camera;
    private Prefs prefs;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        camera = shadowOf(manager);
        camera.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        manager.setTorchMode("0", false);
        prefs = new Prefs(context);
        prefs.sharedPreferences.edit().putLong("on_time", 200L).putLong("off_time", 300L).apply();
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        setBattery(80, BatteryManager.BATTERY_STATUS_DISCHARGING);
    }

    private void setBattery(int level, int status) {
        BatteryManager battery = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS, status);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private boolean torch() {
        return camera.getTorchMode("0");
    }

    @Test
    public void blinksWithTheStoredDurationsUntilStopped() {
        BlinkController controller = new BlinkController(context);
        controller.scheduleBlink(0L, false, true);
        idle(0);
        assertTrue(torch());
        idle(199);
        assertTrue(torch());
        idle(1);
        assertFalse(torch());
        idle(299);
        assertFalse(torch());
        idle(1);
        assertTrue(torch());
        controller.stopBlinking();
        assertFalse(torch());
        idle(2000);
        assertFalse(torch());
    }

    @Test
    public void firstRunKeepsTheControllersDurations() {
        BlinkController controller = new BlinkController(context);
        controller.onTime = 50L;
        controller.offTime = 70L;
        controller.scheduleBlink(0L, true, true);
        idle(50);
        assertFalse(torch());
        idle(70);
        assertTrue(torch());
        assertEquals(50L, controller.onTime);
    }

    @Test
    public void screenOnWithScreenFlashChoiceSkipsTheBlink() {
        prefs.putBoolean("screen_on_user_choice", true);
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE)).setIsInteractive(true);
        new BlinkController(context).scheduleBlink(0L, false, true);
        idle(100);
        assertFalse(torch());
    }

    @Test
    public void lowBatteryWithSaveBatterySkipsUnlessCharging() {
        prefs.putBoolean("battery_saver__on_user_choice", true);
        setBattery(15, BatteryManager.BATTERY_STATUS_DISCHARGING);
        new BlinkController(context).scheduleBlink(0L, false, true);
        idle(100);
        assertFalse(torch());

        setBattery(15, BatteryManager.BATTERY_STATUS_CHARGING);
        new BlinkController(context).scheduleBlink(0L, false, true);
        idle(0);
        assertTrue(torch());
    }
}
