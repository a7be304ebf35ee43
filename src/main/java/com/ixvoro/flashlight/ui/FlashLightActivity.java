/*
 * Drives a flashlight settings screen. onCreate sets the content view, wires the toolbar back
 * button, four test cards that share one toggle flag and two sliders, then applies the current
 * mode through updateSelection. updateSelection restyles three mode cards and, for modes 2 and 3,
 * shows a timing slider and copies the matching on/off durations into the blink controller. A
 * native ad fills the header only when the device is online, the "native" preference is set and
 * the user is neither premium nor ad-free; otherwise the header is hidden. Leaving by back or by
 * destruction turns the flashlight off, clears MainActivity.flashOn and stops blinking.
 */
package com.ixvoro.flashlight.ui;

import app.binding.BindingProvider;
import app.consent2.SettingsScreenBinding;
import app.consent2.ToolbarBinding;
import app.handlers.FlashTestClickListener;
import app.handlers.LocaleActivity;
import app.handlers.MultiClickListener;
import app.handlers.SliderChangeListener;

import ads.NativeAdLoader;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.er.flashlight.flash.alert.led.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.ixvoro.flashlight.utils.BlinkController;

import kotlin.jvm.internal.Intrinsics;

import lazy.LazyValue;

import kotlin.jvm.internal.Ref;

import utils.AppUtils;

public final class FlashLightActivity extends LocaleActivity {
    /**
     * Current mode, 1 by default. updateSelection acts on 1, 2 and 3; any other value leaves all
     * three cards off and both sliders hidden.
     */
    public int selectedMode = 1;
    /**
     * Durations copied into the blink controller. The speed pair is used for mode 3 and the
     * secondSpeed pair for mode 2. All four start at 500, and mode 1 copies neither pair.
     */
    public long speedOnDuration = 500, speedOffDuration = 500, secondSpeedOnDuration = 500, secondSpeedOffDuration = 500;
    /**
     * Binding source; getBinding reads it through getValue and casts the result to
     * SettingsScreenBinding, and every view access in this class goes through that accessor.
     */
    public final LazyValue binding = new LazyValue(new BindingProvider(4, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootView);
        ToolbarBinding appBar = getBinding().appBar;
        appBar.titleView.setText(getString(R.string.flash_light));
        appBar.backButton.setOnClickListener(new MultiClickListener(0, this));
        // The same BooleanRef instance is passed to all four card listeners, so whatever state
        // they keep in it is shared rather than kept per card.
        Ref.BooleanRef toggleState = new Ref.BooleanRef();
        SettingsScreenBinding b = getBinding();
        b.cardTwo.setOnClickListener(new FlashTestClickListener(this, toggleState, 0));
        b.cardThree.setOnClickListener(new FlashTestClickListener(this, toggleState, 1));
        b.cardOne.setOnClickListener(new FlashTestClickListener(this, toggleState, 2));
        b.cardFour.setOnClickListener(new FlashTestClickListener(this, toggleState, 3));
        b.sliderVolume.addOnChangeListener(new SliderChangeListener(b, this, 0));
        b.sliderBrightness.addOnChangeListener(new SliderChangeListener(b, this, 1));
        // Applies the starting mode before any listener can fire, so the mode-1 card begins
        // highlighted and both sliders begin hidden.
        updateSelection(selectedMode);
        // All four conditions must hold. "native" defaults to false, so a missing preference keeps
        // the ad hidden.
        if (AppUtils.isOnline(this) && getPreferences().sharedPreferences.getBoolean("native", false) && !getPreferences().isPremium() && !getPreferences().isAdsRemoved()) {
            View root = getBinding().headerSection.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            root.setVisibility(View.VISIBLE);
            NativeAdLoader nativeAdLoader = new NativeAdLoader((Context) this);
            String string = getResources().getString(R.string.native_ad);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) getBinding().headerSection.shimmer;
            FrameLayout frameLayout = (FrameLayout) getBinding().headerSection.adFrame;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "adFrame");
            // sectionOne is the container argument handed to loadNativeAd on this screen.
            ConstraintLayout root2 = getBinding().sectionOne;
            Intrinsics.checkNotNullExpressionValue(root2, "containerAds");
            NativeAdLoader.loadNativeAd(nativeAdLoader, string, shimmerLayout, frameLayout, root2);
        } else {
            // If any condition fails, the whole header section is hidden, including its shimmer
            // and ad frame.
            ConstraintLayout root3 = getBinding().headerSection.getRoot();
            Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
            AppUtils.hide(root3);
        }
    }

    /**
     * Each call first sets all three cards to the off background and hides both sliders, so only
     * the chosen mode's views end up on. Example: mode 2 leaves sectionFive on and sectionSix
     * visible, and the blink controller receives secondSpeedOnDuration and secondSpeedOffDuration
     * (500 and 500 by default).
     */
    public final void updateSelection(int mode) {
        SettingsScreenBinding b = getBinding();
        b.sectionFour.setBackgroundResource(R.drawable.bg_card_off);
        b.sectionFive.setBackgroundResource(R.drawable.bg_card_off);
        b.sectionTwo.setBackgroundResource(R.drawable.bg_card_off);
        ConstraintLayout containerSosSlider = getBinding().sectionSix;
        Intrinsics.checkNotNullExpressionValue(containerSosSlider, "containerSosSlider");
        AppUtils.hide(containerSosSlider);
        ConstraintLayout containerDjSlider = getBinding().sectionThree;
        Intrinsics.checkNotNullExpressionValue(containerDjSlider, "containerDjSlider");
        AppUtils.hide(containerDjSlider);
        // Mode 1 returns after highlighting its card and leaves the blink controller's timings as
        // they were.
        if (mode == 1) {
            getBinding().sectionFour.setBackgroundResource(R.drawable.bg_card_on);
            return;
        }
        // Modes 2 and 3 show a timing slider and hand its on/off durations to the blink controller.
        if (mode == 2) {
            getBinding().sectionFive.setBackgroundResource(R.drawable.bg_card_on);
            ConstraintLayout containerSosSlider2 = getBinding().sectionSix;
            Intrinsics.checkNotNullExpressionValue(containerSosSlider2, "containerSosSlider");
            AppUtils.show(containerSosSlider2);
            BlinkController blinkController = getBlinkController();
            blinkController.onTime = secondSpeedOnDuration;
            blinkController.offTime = secondSpeedOffDuration;
            Log.d("changeSelection", "DJ: " + secondSpeedOnDuration + "  " + secondSpeedOffDuration);
            return;
        }
        // Values other than 1, 2 and 3 stop here, with every card off and both sliders hidden.
        if (mode != 3) {
            return;
        }
        getBinding().sectionTwo.setBackgroundResource(R.drawable.bg_card_on);
        ConstraintLayout containerDjSlider2 = getBinding().sectionThree;
        Intrinsics.checkNotNullExpressionValue(containerDjSlider2, "containerDjSlider");
        AppUtils.show(containerDjSlider2);
        BlinkController blinkController = getBlinkController();
        blinkController.onTime = speedOnDuration;
        blinkController.offTime = speedOffDuration;
        Log.d("changeSelection", "SOs: " + speedOnDuration + "  " + speedOffDuration);
    }

    public final SettingsScreenBinding getBinding() {
        return (SettingsScreenBinding) binding.getValue();
    }

    @Override
    public final void onBackPressed() {
        // The superclass runs first, then the torch is switched off, the shared flashOn flag is
        // cleared and blinking stops. onDestroy repeats the same three steps, so either exit path
        // leaves the light off.
        super.onBackPressed();
        AppUtils.turnOffFlashlight(this);
        MainActivity.flashOn = false;
        getBlinkController().stopBlinking();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUtils.turnOffFlashlight(this);
        MainActivity.flashOn = false;
        getBlinkController().stopBlinking();
    }
}
