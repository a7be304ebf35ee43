package listeners;

import android.app.Activity;
import android.util.Log;

import app.consent.ConsentResultRunnable;

import callbacks.Mapper;

import forms.ConsentError;

import privacy.ConsentState;

/**
 * Failure listener of the consent info update: logs the error and reports consent as not allowed
 * (code 1) on the UI thread.
 */
public final class ActivityCallback implements ConsentState.OnConsentInfoUpdateFailureListener {
    public final Activity activity;
    public final int kind;
    public final Mapper callback;

    public ActivityCallback(Activity activity, int kind, Mapper callback) {
        this.activity = activity;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateFailure(ConsentError error) {
        Log.e(activity.getClass().getName(), error.code + ": " + error.message);
        activity.runOnUiThread(new ConsentResultRunnable(1, callback));
    }
}
