/*
 * Click handler for FlashAlertActivity whose type picks the action. Type 0 goes back; type 1, type
 * 2 and any other value post an ActivityTask on the UI thread that carries a
 * FlashAlertOptionsLauncher. When that launcher's invoke runs, types 1, 2 and 3 start
 * FlashAlertOptionsActivity with the option calls, sms or notification.
 */
package app.handlers;

import android.view.View;

import com.ixvoro.flashlight.ui.FlashAlertActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FlashAlertClickListener implements View.OnClickListener {
    public final int type;
    public final FlashAlertActivity activity;

    public FlashAlertClickListener(FlashAlertActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        FlashAlertActivity activity = this.activity;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FlashAlertOptionsLauncher callback = new FlashAlertOptionsLauncher(activity, 1);
                activity.runOnUiThread(new tasks.ActivityTask(activity, callback, 0));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FlashAlertOptionsLauncher callback2 = new FlashAlertOptionsLauncher(activity, 2);
                activity.runOnUiThread(new tasks.ActivityTask(activity, callback2, 0));
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Every type other than 0, 1 and 2 builds launcher type 3, which launchOptions
                // sends to its default notification case.
                FlashAlertOptionsLauncher callback3 = new FlashAlertOptionsLauncher(activity, 3);
                activity.runOnUiThread(new tasks.ActivityTask(activity, callback3, 0));
                break;
        }
    }
}
