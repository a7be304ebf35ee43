package app.handlers;

import com.ixvoro.flashlight.ui.FlashAlertOptionsActivity;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Keeps the activity and type given at construction. Neither can change afterward.
 * Type 0 is the off-time picker, type 1 the on-time picker; each value is a step of 100 ms that
 * blinking reads.
 */
public final class FlashAlertOptionsCallback implements NumberPicker.OnValueChangeListener {
    public final int type;
    public final FlashAlertOptionsActivity activity;

    public FlashAlertOptionsCallback(FlashAlertOptionsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        String key = type == 0 ? "off_time" : "on_time";
        activity.getPreferences().sharedPreferences.edit().putLong(key, newVal * 100L).apply();
    }
}
