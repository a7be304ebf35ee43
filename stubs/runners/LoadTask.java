// Stand-in for the consent SDK's consent-info update task (not served here), under the name the
// app's code uses. There is no consent server: the update succeeds when the device is online and
// fails with an internet error otherwise; the listener runs on the main thread.
package runners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import forms.ConsentError;

import loading.InfoLoader;

import privacy.ConsentState;

import requests.ConsentRequest;

import utils.AppUtils;

public final class LoadTask implements Runnable {
    private final InfoLoader loader;
    private final ConsentState.OnConsentInfoUpdateSuccessListener onSuccess;
    private final ConsentState.OnConsentInfoUpdateFailureListener onFailure;

    public LoadTask(InfoLoader loader, Activity activity, ConsentRequest request,
            ConsentState.OnConsentInfoUpdateSuccessListener onSuccess,
            ConsentState.OnConsentInfoUpdateFailureListener onFailure, int kind) {
        this.loader = loader;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        boolean online = AppUtils.isOnline(loader.context);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                onSuccess.onConsentInfoUpdateSuccess();
            } else {
                onFailure.onConsentInfoUpdateFailure(new ConsentError(2, "No internet connection."));
            }
        });
    }
}
