package app.handlers;

import com.ixvoro.flashlight.ui.FlashAlertOptionsActivity;

/**
 * Keeps the activity and type given at construction. Neither can change afterward.
 */
public final class FlashAlertOptionsCallback implements s9.c_2 {
    public final int type;
    public final FlashAlertOptionsActivity activity;

    public FlashAlertOptionsCallback(FlashAlertOptionsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
