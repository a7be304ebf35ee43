package com.ixvoro.flashlight.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import com.ixvoro.flashlight.utils.BlinkController;

public final class NotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        intent.getAction();
        // Only this action triggers a blink. Each broadcast builds a new BlinkController and
        // schedules with 2000L, false and true.
        if (Intrinsics.areEqual(intent.getAction(), "com.ixvoro.flashlight.NOTIFICATION_RECEIVED")) {
            BlinkController controller = new BlinkController(context);
            controller.scheduleBlink(2000L, false, true);
            // It blinks for as long as the mock alert shows (2000 ms) from its first flash, then
            // stops with the torch off.
            new Handler(Looper.getMainLooper()).postDelayed(controller::stopBlinking, 2000L + 2000L);
        }
    }
}
