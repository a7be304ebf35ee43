/*
 * Launches SplashActivity under Robolectric with the premium flag already stored. It then runs the
 * main looper until it is idle and checks the ad flags and counters left in "app_prefs".
 */
package app.ads.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.ixvoro.flashlight.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @Test
    public void splashFetchStoresTheAdFlagsAndCounters() {
        // Reads the same "app_prefs" file that Prefs wraps, so the test sees what the splash
        // writes there.
        SharedPreferences prefs = new Prefs(RuntimeEnvironment.getApplication()).sharedPreferences;
        // commit writes synchronously, so the flag is stored before the activity starts.
        prefs.edit().putBoolean("is_premium", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs the work queued on the main thread, so callbacks posted during setup finish before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("native", false));
        assertTrue(prefs.getBoolean("splash_interstitial", false));
        assertTrue(prefs.getBoolean("main_interstitial", false));
        assertTrue(prefs.getBoolean("open_app", false));
        // The −1 defaults tell a missing key apart from a stored value.
        assertEquals(1, prefs.getInt("INTERSTITIAL_COUNT_KEY", -1));
        assertEquals(10, prefs.getInt("TOTAL_ADS_COUNT_KEY", -1));
    }
}
