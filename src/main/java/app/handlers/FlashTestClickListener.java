/*
 * Handles clicks on the flashlight screen's mode options and its test button. The choice lives in
 * the activity's selectedMode, and the blink state lives in a BooleanRef that instances built with
 * the same ref share. Variants 0 to 2 select modes 1 to 3, clear the blink flag and stop blinking,
 * and modes 2 and 3 also turn the flashlight off. Any other variant tests the selected mode: mode
 * 1 toggles the flashlight, modes 2 and 3 start or stop blinking, and no selection shows a toast.
 */
package app.handlers;

import android.view.View;

import com.ixvoro.flashlight.ui.FlashLightActivity;
import com.ixvoro.flashlight.ui.MainActivity;
import com.er.flashlight.flash.alert.led.R;
import kotlin.jvm.internal.Ref;
import utils.AppUtils;

public final class FlashTestClickListener implements View.OnClickListener {
    public final int variant;
    public final FlashLightActivity activity;
    /**
     * A BooleanRef lets listeners given the same ref see each other's changes, so the test button
     * knows whether a mode option has stopped blinking.
     */
    public final Ref.BooleanRef isBlinking;

    public FlashTestClickListener(FlashLightActivity flashLightActivity, Ref.BooleanRef blinkState, int i) {
        this.variant = i;
        this.activity = flashLightActivity;
        this.isBlinking = blinkState;
    }

    @Override
    public final void onClick(View view) {
        FlashLightActivity activity = this.activity;
        Ref.BooleanRef isBlinking = this.isBlinking;
        switch (this.variant) {
            case 0:
                // Unlike modes 2 and 3, selecting mode 1 only stops blinking and leaves the
                // flashlight as it is.
                activity.selectedMode = 1;
                activity.updateSelection(1);
                isBlinking.element = false;
                activity.getBlinkController().stopBlinking();
                return;
            case 1:
                activity.selectedMode = 2;
                activity.updateSelection(2);
                AppUtils.turnOffFlashlight(activity);
                isBlinking.element = false;
                activity.getBlinkController().stopBlinking();
                return;
            case 2:
                activity.selectedMode = 3;
                activity.updateSelection(3);
                AppUtils.turnOffFlashlight(activity);
                isBlinking.element = false;
                activity.getBlinkController().stopBlinking();
                return;
            default: {
                int mode = activity.selectedMode;
                if (mode != 1) {
                    if (mode != 2) {
                        if (mode != 3) {
                            String string = activity.getString(R.string.choose_option_to_test);
                            AppUtils.showToast(activity, string);
                            return;
                        }
                        // For modes 3 and 2, the test button toggles. A click while blinking stops
                        // the blink, and a click while idle falls through to start one, so two
                        // clicks in a row start and then stop.
                        if (isBlinking.element) {
                            isBlinking.element = false;
                            activity.getBlinkController().stopBlinking();
                            return;
                        }
                    } else if (isBlinking.element) {
                        isBlinking.element = false;
                        activity.getBlinkController().stopBlinking();
                        return;
                    }
                    isBlinking.element = true;
                    // Modes 2 and 3 reach this same call with the same arguments, after the flag
                    // is set to true.
                    activity.getBlinkController().scheduleBlink(9000L, true, true);
                } else {
                    // The static MainActivity.flashOn flag is forced to false before toggling.
                    if (MainActivity.flashOn) {
                        MainActivity.flashOn = false;
                    }
                    AppUtils.toggleFlashlight(activity);
                }
                return;
            }
        }
    }
}
