package com.ixvoro.flashlight.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;

import com.er.flashlight.flash.alert.led.R;
import com.google.android.material.slider.Slider;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import app.consent2.SettingsScreenBinding;
import unnamed.BlinkController;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class FlashLightActivityTest {

    private Context context;
    private CameraManager cameraManager;
    private FlashLightActivity activity;
    private SettingsScreenBinding b;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        AppUtils.torchOn = false;
        MainActivity.flashOn = false;
        activity = Robolectric.buildActivity(FlashLightActivity.class).setup().get();
        b = activity.getBinding();
    }

    @After
    public void tearDown() {
        AppUtils.torchOn = false;
        MainActivity.flashOn = false;
    }

    private boolean torch() {
        return shadowOf(cameraManager).getTorchMode("0");
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private int colorOf(Drawable drawable) {
        return ((GradientDrawable) drawable).getColor().getDefaultColor();
    }

    private boolean lit(View container) {
        return colorOf(container.getBackground()) == colorOf(context.getDrawable(R.drawable.bg_card_on));
    }

    // Flash, DJ and SOS containers; DJ and SOS sliders.
    private void assertMode(boolean flash, boolean dj, boolean sos) {
        assertEquals(flash, lit(b.sectionFour));
        assertEquals(dj, lit(b.sectionFive));
        assertEquals(sos, lit(b.sectionTwo));
        assertEquals(dj ? View.VISIBLE : View.GONE, b.sectionSix.getVisibility());
        assertEquals(sos ? View.VISIBLE : View.GONE, b.sectionThree.getVisibility());
    }

    private void assertDurations(Slider slider, long[] expected) {
        float[] speeds = {1, 10, 11, 30, 31, 70, 71, 100};
        BlinkController controller = activity.getBlinkController();
        for (int i = 0; i < speeds.length; i++) {
            slider.setValue(speeds[i]);
            assertEquals(expected[i], controller.onTime);
            assertEquals(expected[i], controller.offTime);
        }
    }

    private static final long[] DURATIONS = {500, 500, 300, 300, 100, 100, 50, 50};

    @Test
    public void opensInSteadyMode() {
        assertEquals(1, activity.selectedMode);
        assertMode(true, false, false);
    }

    @Test
    public void djModeShowsItsSliderAndSpeedSetsDurations() {
        b.cardThree.performClick();
        assertEquals(2, activity.selectedMode);
        assertMode(false, true, false);
        assertDurations(b.sliderBrightness, DURATIONS);
        assertEquals(50L, activity.secondSpeedOnDuration);
        assertEquals("100", b.subtitleText.getText().toString());
    }

    @Test
    public void sosModeShowsItsSliderAndSpeedSetsDurations() {
        b.cardOne.performClick();
        assertEquals(3, activity.selectedMode);
        assertMode(false, false, true);
        assertDurations(b.sliderVolume, DURATIONS);
        assertEquals(50L, activity.speedOffDuration);
        assertEquals("100", b.titleText.getText().toString());
    }

    @Test
    public void switchingModesHandsThatModesDurationsToTheController() {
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
        b.cardFour.performClick();
        assertTrue(torch());
        b.cardFour.performClick();
        assertFalse(torch());
    }

    private void assertTestBlinks() {
        b.cardFour.performClick();
        idle(9000);
        assertTrue(torch());
        idle(500);
        assertFalse(torch());
        idle(500);
        assertTrue(torch());
        b.cardFour.performClick();
        assertFalse(torch());
        idle(2000);
        assertFalse(torch());
    }

    @Test
    public void testInDjModeStartsAndStopsBlinking() {
        b.cardThree.performClick();
        b.sliderBrightness.setValue(5);
        assertTestBlinks();
    }

    @Test
    public void testInSosModeStartsAndStopsBlinking() {
        b.cardOne.performClick();
        b.sliderVolume.setValue(5);
        assertTestBlinks();
    }

    @Test
    public void leavingTurnsTheTorchOff() {
        b.cardFour.performClick();
        assertTrue(torch());
        b.appBar.backButton.performClick();
        assertFalse(torch());
        assertTrue(activity.isFinishing());
    }
}
