package tasks;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * Runnable posted with runOnUiThread: runs the given action on the UI thread.
 */
public final class ActivityTask implements Runnable {
    public final Activity activity;
    public final Function0 action;
    public final int variant;

    public ActivityTask(Activity activity, Function0 action, int variant) {
        this.activity = activity;
        this.action = action;
        this.variant = variant;
    }

    @Override
    public final void run() {
        action.invoke();
    }
}
