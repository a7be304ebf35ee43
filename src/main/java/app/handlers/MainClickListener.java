/*
 * Turns clicks on the main screen into work done on the UI thread. Each click builds a fresh
 * MainActivityLambda, wraps it in an ActivityTask together with the activity, and hands it to
 * runOnUiThread.
 */
package app.handlers;

import android.view.View;

import com.ixvoro.flashlight.ui.MainActivity;
import tasks.ActivityTask;

/**
 * Variants 0 and 1 run MainActivityLambda 1 and 2, and any other variant runs action 5.
 */
public final class MainClickListener implements View.OnClickListener {
    public final int variant;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.variant) {
            case 0: {
                MainActivityLambda action = new MainActivityLambda(activity, 1);
                // runOnUiThread runs the task at once when called on the UI thread, as click
                // callbacks are, and otherwise queues it.
                activity.runOnUiThread(new ActivityTask(activity, action, 0));
                return;
            }
            case 1: {
                MainActivityLambda action = new MainActivityLambda(activity, 2);
                activity.runOnUiThread(new ActivityTask(activity, action, 0));
                return;
            }
            default: {
                // A new action object is built on every click, so nothing carries over between
                // clicks through this listener.
                MainActivityLambda action = new MainActivityLambda(activity, 5);
                activity.runOnUiThread(new ActivityTask(activity, action, 0));
                return;
            }
        }
    }
}
