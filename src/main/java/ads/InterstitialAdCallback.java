/*
 * The ads library calls this when the splash interstitial load finishes. On success the ad is
 * stored in the shared AdManager, where showInterstitial picks it up. On failure the slot is
 * cleared and the error is logged.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import interstitial.InterstitialManager;

import utils.AppUtils;

/**
 * Keeps the loaded splash interstitial in the AdManager and tells the splash through countData.
 */
public final class InterstitialAdCallback extends InterstitialAdLoadCallback {
    public final AdManager adManager;

    public InterstitialAdCallback(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        adManager.interstitialAd = ad;
        // The ad is stored before the LiveData flips, so an observer reacting to true already
        // finds it in adManager.
        InterstitialManager.countData.setValue(true);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        adManager.interstitialAd = null;
        AppUtils.log("onAdFailedToLoad: " + error.getMessage(), "SplashInterstitial");
        InterstitialManager.countData.setValue(false);
    }
}
