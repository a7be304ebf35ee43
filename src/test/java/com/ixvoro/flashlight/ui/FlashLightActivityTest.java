/*
 * Tests the flashlight screen's three modes and its Test card. `selectedMode` is 1 for steady, 2
 * for DJ (card three) and 3 for SOS (card one); card two returns to steady. Each mode lights its
 * own container and shows only its own slider. The DJ and SOS sliders map speed to the
 * BlinkController's on and off durations, and each mode keeps its value when the user switches
 * away. Card four tests the current mode, and the back button turns the torch off.
 */
package com.ixvoro.flashlight.ui;

import static com.ixvoro.flashlight.TestCamera.idle;
import static com.ixvoro.flashlight.TestCamera.torch;
import static com.ixvoro.flashlight.ui.MainActivityTest.colorOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.er.flashlight.flash.alert.led.R;
import com.google.android.material.slider.Slider;

import com.ixvoro.flashlight.TestCamera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.consent2.SettingsScreenBinding;
import com.ixvoro.flashlight.utils.BlinkController;

@RunWith(RobolectricTestRunner.class)
public class FlashLightActivityTest {

    private Context context;
    private FlashLightActivity activity;
    private SettingsScreenBinding b;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        TestCamera.add(context);
        activity = Robolectric.buildActivity(FlashLightActivity.class).setup().get();
        b = activity.getBinding();
    }

    private boolean lit(View container) {
        // Lit means the container's background color equals that of `bg_card_on`.
        return colorOf(container.getBackground()) == colorOf(context.getDrawable(R.drawable.bg_card_on));
    }

    // Flash, DJ and SOS containers; DJ and SOS sliders.
    private void assertMode(boolean flash, boolean dj, boolean sos) {
        assertEquals(flash, lit(b.sectionFour));
        assertEquals(dj, lit(b.sectionFive));
        assertEquals(sos, lit(b.sectionTwo));
        // A slider is GONE, not merely INVISIBLE, outside its mode.
        assertEquals(dj ? View.VISIBLE : View.GONE, b.sectionSix.getVisibility());
        assertEquals(sos ? View.VISIBLE : View.GONE, b.sectionThree.getVisibility());
    }

    private void assertDurations(Slider slider) {
        // The speeds are the edges of each band, and `DURATIONS` holds the matching expected
        // durations by index.
        float[] speeds = {1, 10, 11, 30, 31, 70, 71, 100};
        BlinkController controller = activity.getBlinkController();
        for (int i = 0; i < speeds.length; i++) {
            slider.setValue(speeds[i]);
            assertEquals(DURATIONS[i], controller.onTime);
            assertEquals(DURATIONS[i], controller.offTime);
        }
    }

    /**
     * Four bands with equal on and off times: speeds 1–10 give 500 ms, 11–30 give 300, 31–70 give
     * 100 and 71–100 give 50.
     */
    private static final long[] DURATIONS = {500, 500, 300, 300, 100, 100, 50, 50};

    @Test
    public void opensInSteadyMode() {
        assertEquals(1, activity.selectedMode);
        assertMode(true, false, false);
    }

    /** DJ and SOS each have their own slider listener branch. */
    @Test
    public void djAndSosModesShowTheirSlidersAndSpeedSetsDurations() {
        b.cardThree.performClick();
        assertEquals(2, activity.selectedMode);
        assertMode(false, true, false);
        assertDurations(b.sliderBrightness);
        // The last slider value was 100, so the DJ field holds 50 and the subtitle shows the speed
        // as "100".
        assertEquals(50L, activity.secondSpeedOnDuration);
        assertEquals("100", b.subtitleText.getText().toString());

        b.cardOne.performClick();
        assertEquals(3, activity.selectedMode);
        assertMode(false, false, true);
        assertDurations(b.sliderVolume);
        assertEquals(50L, activity.speedOffDuration);
        assertEquals("100", b.titleText.getText().toString());
    }

    @Test
    public void switchingModesHandsThatModesDurationsToTheController() {
        // DJ at speed 20 gives 300 ms and SOS at speed 50 gives 100 ms. Switching back and forth
        // must hand the controller each mode's own value, not the last one set.
        b.cardThree.performClick();
        b.sliderBrightness.setValue(20);
        b.cardOne.performClick();
        b.sliderVolume.setValue(50);
        b.cardThree.performClick();
        assertEquals(300L, activity.getBlinkController().onTime);
        b.cardOne.performClick();
        assertEquals(100L, activity.getBlinkController().onTime);
        b.cardTwo.performClick();
        assertMode(true, false, false);
    }

    @Test
    public void testInSteadyModeTogglesTheTorch() {
        // In steady mode, Test toggles the torch directly without blinking.
        b.cardFour.performClick();
        assertTrue(torch(context));
        b.cardFour.performClick();
        assertFalse(torch(context));
    }

    /** DJ and SOS each stop through their own branch of the Test listener. */
    @Test
    public void testInDjAndSosModesStartsAndStopsBlinking() {
        b.cardThree.performClick();
        // Speed 5 falls in the first band, so the blink is 500 ms on, 500 ms off.
        b.sliderBrightness.setValue(5);
        assertTestBlinks();
        b.cardOne.performClick();
        b.sliderVolume.setValue(5);
        assertTestBlinks();
    }

    private void assertTestBlinks() {
        b.cardFour.performClick();
        // Starting lit at 0, a 1000 ms cycle is on at 9000 ms (18 half-periods), off at 9500 and
        // on at 10000.
        idle(9000);
        assertTrue(torch(context));
        idle(500);
        assertFalse(torch(context));
        idle(500);
        assertTrue(torch(context));
        // A second tap stops the blink with the torch off, and no queued step relights it.
        b.cardFour.performClick();
        assertFalse(torch(context));
        idle(2000);
        assertFalse(torch(context));
    }

    @Test
    public void leavingTurnsTheTorchOff() {
        b.cardFour.performClick();
        assertTrue(torch(context));
        // Leaving while lit must switch the torch off as the activity finishes.
        MainActivityTest.tap(b.appBar.backButton);
        assertFalse(torch(context));
        assertTrue(activity.isFinishing());
    }
}
