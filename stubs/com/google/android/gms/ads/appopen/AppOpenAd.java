// Stand-in for the Google Mobile Ads SDK's AppOpenAd (the SDK is not served here). No ad server is
// asked: on a connected device with a unit id the load answers, on the main thread, with an ad for
// that unit; otherwise it fails. Showing the ad logs it over the given activity.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdAnswer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class AppOpenAd {
    private final String adUnitId;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        AdAnswer.post(context, adUnitId, () -> callback.onAdLoaded(new AppOpenAd(adUnitId)), callback::onAdFailedToLoad);
    }

    public void show(Activity activity) {
        Log.i("AppOpenAd", "Showing " + adUnitId + " over " + activity.getClass().getSimpleName());
    }

    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
