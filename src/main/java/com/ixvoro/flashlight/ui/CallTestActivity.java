/*
 * Shows a test screen for the call alert. It lays out a lazily built view binding and shows a
 * native ad in the header only when the conditions allow. It then starts blinking through the
 * activity's BlinkController and wires two image click handlers. Blinking stops in onDestroy, and
 * finish plays a fade-in and slide-down transition.
 */
package com.ixvoro.flashlight.ui;

import app.binding.BindingProvider;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.consent2.ImagePairBinding;

import app.handlers.CallTestClickListener;
import app.handlers.LocaleActivity;

import com.er.flashlight.flash.alert.led.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import ads.NativeAdLoader;

import kotlin.jvm.internal.Intrinsics;

import lazy.LazyValue;

import com.ixvoro.flashlight.utils.BlinkController;

import utils.AppUtils;

public final class CallTestActivity extends LocaleActivity {

    /**
     * Built on the first binding() call. onCreate makes that call before setContentView, so
     * inflation happens there.
     */
    public final LazyValue binding = new LazyValue(new BindingProvider(3, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding().rootView);
        // The ad shows only when all four checks hold: the device is online, the "native"
        // preference is true, ads are not removed and the user is not premium. Otherwise the
        // header is hidden so no empty ad area remains.
        if (AppUtils.isOnline(this) && getPreferences().sharedPreferences.getBoolean("native", false) && !getPreferences().isAdsRemoved() && !getPreferences().isPremium()) {
            View root = binding().header.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            root.setVisibility(View.VISIBLE);
            NativeAdLoader nativeAdLoader = new NativeAdLoader((Context) this);
            String string = getResources().getString(R.string.native_ad);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) binding().header.shimmer;
            FrameLayout adFrame = (FrameLayout) binding().header.adFrame;
            Intrinsics.checkNotNullExpressionValue(adFrame, "adFrame");
            ConstraintLayout containerAds = binding().contentLayout;
            Intrinsics.checkNotNullExpressionValue(containerAds, "containerAds");
            NativeAdLoader.loadNativeAd(nativeAdLoader, string, shimmer, adFrame, containerAds);
        } else {
            ConstraintLayout root2 = binding().header.getRoot();
            Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
            AppUtils.hide(root2);
        }
        // Started with argument 4. onDestroy calls stopBlinking on the same controller so blinking
        // does not outlive the screen.
        BlinkController.blink(getBlinkController(), 4);
        ImagePairBinding binding = binding();
        // Both images use CallTestClickListener, told apart by the second argument, 0 or 1.
        binding.primaryImage.setOnClickListener(new CallTestClickListener(this, 0));
        CallTestClickListener onClickListener = new CallTestClickListener(this, 1);
        binding.secondaryImage.setOnClickListener(onClickListener);
    }

    public final ImagePairBinding binding() {
        return (ImagePairBinding) binding.getValue();
    }

    @Override
    public final void finish() {
        super.finish();
        // Called after super.finish so the transition applies to this closing activity.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.slide_down);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getBlinkController().stopBlinking();
    }
}
