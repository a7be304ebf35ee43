/*
 * Saves the settings screen's two switches to preferences: mode 0 stores the keep-screen-on choice
 * and any other mode stores the battery-saver choice. The stored value is always the switch's new
 * checked state.
 */
package app.handlers;

import android.widget.CompoundButton;

import com.ixvoro.flashlight.ui.SettingsActivity;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final SettingsActivity activity;

    public SettingsToggleListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both branches write isChecked under the mode's key, so turning a switch off stores false
        // rather than removing the key.
        switch (this.mode) {
            case 0:
                if (isChecked) {
                    activity.getPreferences().putBoolean("screen_on_user_choice", true);
                } else {
                    activity.getPreferences().putBoolean("screen_on_user_choice", false);
                }
                return;
            default:
                if (isChecked) {
                    activity.getPreferences().putBoolean("battery_saver__on_user_choice", true);
                } else {
                    activity.getPreferences().putBoolean("battery_saver__on_user_choice", false);
                }
                return;
        }
    }
}
