/*
 * Builds the flash-alert menu screen: a toolbar with a title and back button, three tappable
 * sections, and a footer that holds a native ad when allowed. FlashAlertOptionsLauncher creates
 * the binding lazily on the first binding() call. Every view access goes through that one cached
 * value.
 */
package com.ixvoro.flashlight.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.consent2.SectionBinding;
import app.consent2.ToolbarBinding;

import app.handlers.FlashAlertClickListener;
import app.handlers.FlashAlertOptionsLauncher;
import app.handlers.LocaleActivity;

import com.er.flashlight.flash.alert.led.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import ads.NativeAdLoader;

import kotlin.jvm.internal.Intrinsics;

import toolbar.IncludeToolbarBinding;

import lazy.LazyValue;

import utils.AppUtils;

public final class FlashAlertActivity extends LocaleActivity {

    public final LazyValue binding = new LazyValue(new FlashAlertOptionsLauncher(this, 0));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding().rootView);

        ToolbarBinding toolbar = binding().appBar;
        toolbar.titleView.setText(getString(R.string.flash_alert));
        FlashAlertClickListener onClickListener = new FlashAlertClickListener(this, 0);
        toolbar.backButton.setOnClickListener(onClickListener);

        // Only the right and center sections get their icon and title here; the left section keeps
        // what its layout defines.
        SectionBinding binding = binding();
        IncludeToolbarBinding rightSection = binding.rightSection;
        ((ImageView) rightSection.icon).setImageDrawable(getDrawable(R.drawable.ic_message));
        ((TextView) rightSection.title).setText(getString(R.string.turn_sms));

        IncludeToolbarBinding centerSection = binding.centerSection;
        ((ImageView) centerSection.icon).setImageDrawable(getDrawable(R.drawable.ic_notification));
        ((TextView) centerSection.title).setText(getString(R.string.turn_for_notfifcation));

        SectionBinding binding2 = binding();
        // One FlashAlertClickListener class serves all four handlers, chosen by index: 0 for the
        // back button and 1 to 3 for the left, right and center sections.
        binding2.leftSection.getRoot().setOnClickListener(new FlashAlertClickListener(this, 1));
        binding2.rightSection.getRoot().setOnClickListener(new FlashAlertClickListener(this, 2));
        binding2.centerSection.getRoot().setOnClickListener(new FlashAlertClickListener(this, 3));

        // This uses the same ad gate as the other screens: online, the "native" preference set,
        // ads not removed and not premium. When any check fails, the footer is hidden instead of
        // left empty.
        if (AppUtils.isOnline(this) && getPreferences().sharedPreferences.getBoolean("native", false)
                && !getPreferences().isAdsRemoved() && !getPreferences().isPremium()) {
            View root = binding().footerSection.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            root.setVisibility(View.VISIBLE);
            NativeAdLoader nativeAdLoader = new NativeAdLoader((Context) this);
            String string = getResources().getString(R.string.native_ad);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) binding().footerSection.shimmer;
            FrameLayout adFrame = (FrameLayout) binding().footerSection.adFrame;
            Intrinsics.checkNotNullExpressionValue(adFrame, "adFrame");
            ConstraintLayout container = binding().container;
            Intrinsics.checkNotNullExpressionValue(container, "containerAds");
            NativeAdLoader.loadNativeAd(nativeAdLoader, string, shimmer, adFrame, container);
        } else {
            ConstraintLayout root2 = binding().footerSection.getRoot();
            Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
            AppUtils.hide(root2);
        }
    }

    public final SectionBinding binding() {
        return (SectionBinding) binding.getValue();
    }
}
