package ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Holds the loaded interstitial and shows it once.
 */
public final class AdManager {
    public static final Companion Companion = new Companion();
    private static AdManager instance;

    public InterstitialAd interstitialAd;

    /**
     * Shows the loaded interstitial, if any; each ad is shown only once.
     */
    public final void showInterstitial(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            interstitialAd = null;
        }
    }

    public static final class Companion {
        public final synchronized AdManager getInstance() {
            if (instance == null) {
                instance = new AdManager();
            }
            return instance;
        }
    }
}
