/*
 * Click handler for FlashAlertOptionsActivity. Type 0 acts on the activity's option: notification
 * and sms go to handleOption with that same string, and calls posts an ActivityTask carrying
 * AlertOptionsInflater type 1 on the UI thread. Any other type goes back.
 */
package app.handlers;

import android.view.View;

import com.ixvoro.flashlight.ui.FlashAlertOptionsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FlashAlertOptionsClickListener implements View.OnClickListener {
    public final int type;
    public final FlashAlertOptionsActivity activity;

    public FlashAlertOptionsClickListener(FlashAlertOptionsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        FlashAlertOptionsActivity activity = this.activity;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String option = activity.option;
                // The hash codes only preselect a branch and equals confirms it, so an option that
                // is none of the three strings does nothing.
                int hashCode = option.hashCode();
                if (hashCode != 114009) {
                    if (hashCode != 94425557) {
                        if (hashCode == 595233003 && option.equals("notification")) {
                            activity.handleOption("notification");
                        }
                    } else if (option.equals("calls")) {
                        AlertOptionsInflater callback = new AlertOptionsInflater(activity, 1);
                        activity.runOnUiThread(new tasks.ActivityTask(activity, callback, 0));
                    }
                } else if (option.equals("sms")) {
                    activity.handleOption("sms");
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
        }
    }
}
