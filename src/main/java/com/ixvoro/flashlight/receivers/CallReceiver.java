/*
 * Handles two kinds of broadcast. A "FLASH" action is relayed to FlashLightService. Phone-state
 * changes drive blinking through the BlinkController held in the static
 * FlashLightService.instance. A ringing broadcast starts blinking once, tracked by the ringing
 * field, and answering or hanging up stops it and clears the field. Phone-state handling runs only
 * while the call_receiver flag in app_prefs is true; the flag lives on this instance, so it spans
 * only broadcasts delivered to the same receiver object.
 */
package com.ixvoro.flashlight.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.ixvoro.flashlight.services.FlashLightService;

import kotlin.jvm.internal.Intrinsics;

import com.ixvoro.flashlight.utils.BlinkController;

public final class CallReceiver extends BroadcastReceiver {
    /**
     * Set on the first ringing broadcast so that repeated ringing broadcasts do not start the
     * blinking again.
     * Cleared when the call is answered or ends.
     */
    public boolean ringing;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Mode 0 is Context.MODE_PRIVATE; this file holds the call_receiver switch checked below.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("app_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String action = intent.getAction();
        // A FLASH broadcast starts FlashLightService with the same action, whatever the
        // call_receiver setting is.
        if (Intrinsics.areEqual(action, "FLASH")) {
            Intent intent2 = new Intent(context, FlashLightService.class);
            intent2.setAction("FLASH");
            context.startService(intent2);
        } else if (Intrinsics.areEqual(action, "android.intent.action.PHONE_STATE") && sharedPreferences.getBoolean("call_receiver", false)) {
            // A missing state extra gives null, which matches none of the three states and falls
            // through to the early return below.
            String stringExtra = intent.getStringExtra("state");
            if (Intrinsics.areEqual(stringExtra, TelephonyManager.EXTRA_STATE_RINGING)) {
                Log.d("CallBC", "onReceive: ringing");
                if (!this.ringing) {
                    this.ringing = true;
                    // When no service instance exists, nothing blinks, but ringing still stays
                    // true until an answered or idle state clears it.
                    BlinkController blinkController = FlashLightService.instance;
                    if (blinkController != null) {
                        BlinkController.blink(blinkController, 4);
                        return;
                    }
                    return;
                }
                return;
            }
            // Starts as the ended message; OFFHOOK replaces it and IDLE keeps it.
            String str = "onReceive: ended";
            if (Intrinsics.areEqual(stringExtra, TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                str = "onReceive: answered";
                BlinkController blinkController2 = FlashLightService.instance;
                if (blinkController2 != null) {
                    blinkController2.stopBlinking();
                }
            } else if (!Intrinsics.areEqual(stringExtra, TelephonyManager.EXTRA_STATE_IDLE)) {
                // Any other state value, including null, returns without stopping the blinking or
                // clearing ringing.
                return;
            } else {
                BlinkController blinkController3 = FlashLightService.instance;
                if (blinkController3 != null) {
                    blinkController3.stopBlinking();
                }
            }
            // The call has ended or been answered, so the next ringing blinks again.
            this.ringing = false;
            Log.d("CallBC", str);
        }
    }
}
