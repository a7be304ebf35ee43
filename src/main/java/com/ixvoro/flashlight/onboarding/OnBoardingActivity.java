/*
 * Shows the onboarding screen and, when several conditions allow it, loads a native ad into it.
 * The view binding is built lazily by a LazyValue wrapping a BindingProvider, and onCreate is the
 * first place it is read, through setContentView. After that, onCreate takes one of two paths. It
 * either hides both the ad content and the ad layout, or it makes the content visible and hands
 * the shimmer placeholder, the ad frame and the ad layout to NativeAdLoader.
 */
package com.ixvoro.flashlight.onboarding;

import app.binding.BindingProvider;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.er.flashlight.flash.alert.led.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.handlers.LocaleActivity;

import ads.NativeAdLoader;

import kotlin.jvm.internal.Intrinsics;

import app.consent2.OnBoardingBinding;

import kotlin.Lazy;
import lazy.LazyValue;

import utils.AppUtils;

public final class OnBoardingActivity extends LocaleActivity {
    /**
     * Not computed in the constructor; the BindingProvider runs only when binding() first reads
     * the value.
     */
    public final Lazy lazyBinding;

    public OnBoardingActivity() {
        BindingProvider bindingProvider = new BindingProvider(2, this);
        this.lazyBinding = new LazyValue(bindingProvider);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding().root);
        // The native ad is only shown when all conditions allow it; otherwise its views are hidden
        if (!AppUtils.isOnline(this) || !getPreferences().sharedPreferences.getBoolean("native", false) || getPreferences().isPremium() || getPreferences().isOnboardingDone()) {
            // This branch runs when the device is offline, when the "native" preference is false
            // or absent, when the user is premium, or when onboarding is done; any one of these is
            // enough to suppress the ad.
            View view = binding().content.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
            AppUtils.hide(view);
            ConstraintLayout constraintLayout = binding().adLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "adLayout");
            AppUtils.hide(constraintLayout);
            return;
        }
        View view2 = binding().content.getRoot();
        Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
        // 0 is View.VISIBLE, the opposite of the hide call in the other branch, so the content is
        // shown only on the path that loads an ad.
        view2.setVisibility(0);
        NativeAdLoader adLoader = new NativeAdLoader((Context) this);
        String adUnitId = getResources().getString(R.string.native_ad);
        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
        ShimmerFrameLayout shimmerAd = (ShimmerFrameLayout) binding().content.shimmer;
        FrameLayout adFrame = (FrameLayout) binding().content.adFrame;
        Intrinsics.checkNotNullExpressionValue(adFrame, "adFrame");
        ConstraintLayout adLayout = binding().adLayout;
        Intrinsics.checkNotNullExpressionValue(adLayout, "adLayout");
        // How the shimmer, the frame and adLayout are shown or hidden once the ad loads or fails
        // is decided inside NativeAdLoader, not here.
        NativeAdLoader.loadNativeAd(adLoader, adUnitId, shimmerAd, adFrame, adLayout);
    }

    /**
     * The cast holds only if the BindingProvider given to the lazy value produces an
     * OnBoardingBinding.
     */
    public final OnBoardingBinding binding() {
        return (OnBoardingBinding) this.lazyBinding.getValue();
    }
}
