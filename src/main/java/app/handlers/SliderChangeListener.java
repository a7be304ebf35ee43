/*
 * Maps two sliders on the flashlight screen to blink timings: variant 0 drives the first pair of
 * durations, and any other variant drives the second. On each change the slider value is shown as
 * a whole number in the binding's text. A single duration is then picked from fixed speed bands
 * and used for both on and off. The pair is stored on the activity and copied into the activity's
 * blink controller.
 */
package app.handlers;

import com.ixvoro.flashlight.ui.FlashLightActivity;
import com.google.android.material.slider.Slider;
import app.consent2.SettingsScreenBinding;
import com.ixvoro.flashlight.utils.BlinkController;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final int variant;
    public final SettingsScreenBinding binding;
    public final FlashLightActivity activity;

    public SliderChangeListener(SettingsScreenBinding settingsScreenBinding, FlashLightActivity flashLightActivity, int i) {
        this.variant = i;
        this.binding = settingsScreenBinding;
        this.activity = flashLightActivity;
    }

    @Override
    public final void onValueChange(Slider slider, float f, boolean fromUser) {
        FlashLightActivity activity = this.activity;
        SettingsScreenBinding binding = this.binding;
        switch (this.variant) {
            case 0: {
                // The cast truncates. For example, 10.9 becomes 10, which falls in the 1 to 10
                // band and gives 500.
                int speed = (int) f;
                binding.titleText.setText(String.valueOf(speed));
                // The bands are 1 to 10 giving 500, 11 to 30 giving 300, and 31 to 70 giving 100.
                // Everything else, including 0, negatives and anything from 71 up, gives 50. For
                // example, a value of 45 gives 100.
                if (1 <= speed && speed < 11) {
                    activity.speedOnDuration = 500L;
                    activity.speedOffDuration = 500L;
                } else if (11 <= speed && speed < 31) {
                    activity.speedOnDuration = 300L;
                    activity.speedOffDuration = 300L;
                } else {
                    long duration;
                    if (31 <= speed && speed < 71) {
                        duration = 100L;
                    } else {
                        duration = 50L;
                    }
                    activity.speedOnDuration = duration;
                    activity.speedOffDuration = duration;
                }
                BlinkController controller = activity.getBlinkController();
                // Both variants write the same two controller fields, so whichever slider moved
                // last sets the timing the controller holds.
                controller.onTime = activity.speedOnDuration;
                controller.offTime = activity.speedOffDuration;
                return;
            }
            default: {
                int speed = (int) f;
                // The second slider shows its value in subtitleText, not titleText.
                binding.subtitleText.setText(String.valueOf(speed));
                if (1 <= speed && speed < 11) {
                    activity.secondSpeedOnDuration = 500L;
                    activity.secondSpeedOffDuration = 500L;
                } else if (11 <= speed && speed < 31) {
                    activity.secondSpeedOnDuration = 300L;
                    activity.secondSpeedOffDuration = 300L;
                } else {
                    long duration;
                    if (31 <= speed && speed < 71) {
                        duration = 100L;
                    } else {
                        duration = 50L;
                    }
                    activity.secondSpeedOnDuration = duration;
                    activity.secondSpeedOffDuration = duration;
                }
                BlinkController controller = activity.getBlinkController();
                controller.onTime = activity.secondSpeedOnDuration;
                controller.offTime = activity.secondSpeedOffDuration;
                return;
            }
        }
    }
}
