/*
 * Click handler for CallTestActivity that closes the activity and stops the blinking run by its
 * BlinkController, whatever type it was built with.
 */
package app.handlers;

import android.view.View;

import com.ixvoro.flashlight.ui.CallTestActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CallTestClickListener implements View.OnClickListener {
    public final int type;
    public final CallTestActivity activity;

    public CallTestClickListener(CallTestActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        CallTestActivity activity = this.activity;
        // Every type value does the same thing: it finishes the activity and then stops blinking,
        // in that order.
        switch (type) {
            case 0:
                // checkNotNullParameter throws a NullPointerException for a null activity, so
                // neither finish nor stopBlinking runs in that case.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                activity.getBlinkController().stopBlinking();
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                activity.getBlinkController().stopBlinking();
                break;
        }
    }
}
