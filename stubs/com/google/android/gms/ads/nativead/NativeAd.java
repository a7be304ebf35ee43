// Stand-in for the Google Mobile Ads SDK's NativeAd (the SDK is not served here): an ad that only
// carries the headline the stand-in loader gave it.
package com.google.android.gms.ads.nativead;

public final class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
