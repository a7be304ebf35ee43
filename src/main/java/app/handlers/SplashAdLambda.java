/*
 * Runs the splash screen's ad and consent follow-up once a value arrives through SplashAdObserver.
 * In mode 0 it reads flags from shared preferences to decide whether to load a splash
 * interstitial, build the app-open ad loader and load or hide the native ad section; without the
 * interstitial flag it shows the get-started control at once. Any other mode takes a Boolean and
 * shows get-started only when that value is true.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.consent.IsConsentAllowed;
import callbacks.Mapper;
import com.ixvoro.flashlight.ui.SplashActivity;
import com.ixvoro.flashlight.utils.FlashLightApp;
import com.er.flashlight.flash.alert.led.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.internal.Lambda;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import ads.NativeAdLoader;
import ads.AdConsentHelper;
import kotlin.jvm.internal.Intrinsics;
import ads.AdManager;
import ads.AppOpenAdLoader;
import ads.InterstitialAdCallback;
import kotlin.Unit;
import utils.AppUtils;

public final class SplashAdLambda extends Lambda<Object> implements Mapper {
    public final int mode;
    public final SplashActivity activity;

    public SplashAdLambda(SplashActivity activity, int mode) {
        // Arity 1: invoke takes the single value passed in by the observer.
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object consentAllowed) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Mode 0 expects an IsConsentAllowed; the cast throws for any other type and the
                // check throws for null, and the value is not used after that.
                Intrinsics.checkNotNullParameter((IsConsentAllowed) consentAllowed, "it");
                // Every flag read here defaults to false, so a key that is missing turns its
                // feature off.
                if (activity.getPreferences().sharedPreferences.getBoolean("splash_interstitial", false)) {
                    AdManager adManager = AdManager.Companion.getInstance();
                    AppUtils.log("loadInterstitialSplashAd", "SplashInterstitial");
                    // The interstitial is requested only when the consent helper allows ad
                    // requests; otherwise nothing is loaded and get-started is not shown from this
                    // branch.
                    if (AdConsentHelper.canRequestAds(activity)) {
                        String adUnitId = activity.getString(R.string.interstitial_splash);
                        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        // The load result goes to a callback built around the shared AdManager
                        // instance.
                        InterstitialAd.load(activity, adUnitId, requestBuilder.build(), new InterstitialAdCallback(adManager));
                    }
                } else {
                    activity.showGetStarted();
                }
                // The app-open loader is built only when the application instance has been set; it
                // is not stored here.
                if (activity.getPreferences().sharedPreferences.getBoolean("open_app", false)) {
                    FlashLightApp flashLightApp = FlashLightApp.instance;
                    if (flashLightApp != null) {
                        new AppOpenAdLoader(flashLightApp);
                    }
                }
                if (activity.getPreferences().sharedPreferences.getBoolean("native", false)) {
                    // The native ad needs a network connection and a user who is neither premium
                    // nor has removed ads.
                    if (AppUtils.isOnline(activity) && !activity.getPreferences().isPremium() && !activity.getPreferences().isAdsRemoved()) {
                        View root = activity.getSplashBinding().headerSection.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        // 0 is View.VISIBLE, so the header section is shown before the ad loads
                        // into it.
                        root.setVisibility(0);
                        NativeAdLoader nativeAdLoader = new NativeAdLoader((Context) activity);
                        String string = activity.getResources().getString(R.string.native_ad);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ShimmerFrameLayout shimmerFrameLayout = activity.getSplashBinding().headerSection.shimmer;
                        FrameLayout frameLayout = activity.getSplashBinding().headerSection.adFrame;
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "adFrame");
                        ConstraintLayout constraintLayout = activity.getSplashBinding().contentLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "containerAds");
                        // The shimmer view, ad frame and content layout are passed to the loader,
                        // which places the ad in them.
                        NativeAdLoader.loadNativeAd(nativeAdLoader, string, shimmerFrameLayout, frameLayout, constraintLayout);
                    } else {
                        // With the native flag set but the conditions not met, both the header
                        // section and the content layout are hidden.
                        ConstraintLayout root2 = activity.getSplashBinding().headerSection.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                        AppUtils.hide(root2);
                        ConstraintLayout constraintLayout2 = activity.getSplashBinding().contentLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "containerAds");
                        AppUtils.hide(constraintLayout2);
                    }
                }
                return unit;
            default:
                // Any mode other than 0 expects a Boolean; checkNotNull throws if it is null, and
                // false leaves get-started hidden.
                Boolean canRequestAds = (Boolean) consentAllowed;
                Intrinsics.checkNotNull(canRequestAds);
                if (canRequestAds.booleanValue()) {
                    activity.showGetStarted();
                }
                return unit;
        }
    }
}
