/*
 * Reports the outcome of the consent form flow and is built by TransportEventTask once the consent
 * information is updated. It logs any form error and the elapsed seconds. It then rereads
 * AdConsentHelper.consentInformation and posts code 2 (allowed) or 3 (not allowed) to the callback
 * on the UI thread.
 */
package app.consent;

import android.app.Activity;
import android.util.Log;

import ads.AdConsentHelper;

import callbacks.Mapper;

import kotlin.jvm.internal.Intrinsics;

import forms.ConsentError;

import java.util.Arrays;

import privacy.ConsentState;

import kotlinx.coroutines.CoroutineScope;

public final class ConsentResultHandler {
    public final long startTimeMillis;
    public final Activity activity;
    public final CoroutineScope scope;
    public final Mapper callback;

    public ConsentResultHandler(long startTimeMillis, Activity activity, Mapper callback, CoroutineScope scope) {
        this.startTimeMillis = startTimeMillis;
        this.activity = activity;
        this.scope = scope;
        this.callback = callback;
    }

    public final void onConsentResult(ConsentError formError) {
        if (formError != null) {
            // Logs "code: message" only when an error is present.
            String message = String.format("%s: %s", Arrays.copyOf(new Object[]{formError.code, formError.message}, 2));
            Intrinsics.checkNotNull(message, "format(...)");
            Log.e(this.scope.getClass().getName(), message);
        }

        // Integer division truncates, so 2500 ms logs as 2 sec.
        long elapsedSeconds = (System.currentTimeMillis() - this.startTimeMillis) / (long) 1000;
        Activity activity = this.activity;
        Log.e(activity.getClass().getName(), "Consent: Time took - " + elapsedSeconds + " sec!!");

        Activity uiActivity = this.activity;
        // This is the same static that ConsentRequestCoroutine filled before starting the request.
        ConsentState consentState = AdConsentHelper.consentInformation;
        Mapper resultCallback;

        if (consentState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        } else {
            boolean granted = consentState.isGranted();
            resultCallback = this.callback;
            if (granted) {
                // The "Allowed" log is written after posting, so it can appear before the callback
                // runs.
                uiActivity.runOnUiThread((Runnable) (new ConsentResultRunnable(2, resultCallback)));
                activity = this.activity;
                Log.e(activity.getClass().getName(), "Consent: Allowed!!");
            } else {
                // Code 3 falls to the default branch and reports false.
                uiActivity.runOnUiThread((Runnable) (new ConsentResultRunnable(3, resultCallback)));
            }
        }

    }
}
