/*
 * Sets up a settings screen from the binding held by bindingLazy: a toolbar with a title and back
 * button, two switch rows whose starting state comes from stored preferences, and three link rows
 * that show an arrow instead of a switch. Listeners are attached only after every row is filled
 * in. The same online, "native", premium and ads-removed check used on the main screen decides
 * whether headerSection is shown and loaded with an ad or hidden.
 */
package com.ixvoro.flashlight.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.er.flashlight.flash.alert.led.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import app.consent2.ButtonGridBinding;
import app.consent2.SettingItemBinding;
import app.consent2.ToolbarBinding;

import app.handlers.LocaleActivity;
import app.handlers.SettingsClickListener;
import app.handlers.SettingsLayoutLambda;
import app.handlers.SettingsToggleListener;

import lazy.LazyValue;

import ads.NativeAdLoader;

import utils.AppUtils;

/**
 * Settings screen. Every row uses the same SettingItemBinding row binding and is set up as either a
 * switch or a link.
 */
public final class SettingsActivity extends LocaleActivity {
    public static final int initialState = 0;
    public final LazyValue bindingLazy = new LazyValue(new SettingsLayoutLambda(this, 0));

    public final ButtonGridBinding getSettingsBinding() {
        return (ButtonGridBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getSettingsBinding().rootView);

        // The toolbar title comes from R.string.settings. Its back button gets
        // SettingsClickListener with 3, while the three link cards below get 0, 1 and 2.
        ToolbarBinding toolbar = getSettingsBinding().appBar;
        toolbar.titleView.setText(getString(R.string.settings));
        toolbar.backButton.setOnClickListener(new SettingsClickListener(this, 3));

        ButtonGridBinding binding = getSettingsBinding();

        // buttonTwo is a switch row. setCheckable(false) keeps its card from carrying a checked
        // state, and the switch shows "screen_on_user_choice", which is false when the key was
        // never written.
        SettingItemBinding consentManager = binding.buttonTwo;
        ((ImageView) consentManager.icon).setImageDrawable(getDrawable(R.drawable.ic_flash_setting));
        ((TextView) consentManager.title).setText(getString(R.string.screen_flash_settings));
        ((MaterialCardView) consentManager.card).setCheckable(false);
        ((SwitchCompat) consentManager.materialSwitch).setChecked(getPreferences().sharedPreferences.getBoolean("screen_on_user_choice", false));

        // buttonOne is the only row whose tvSubheading is made visible (0 is View.VISIBLE); its
        // switch reads "battery_saver__on_user_choice" with the same false default.
        SettingItemBinding saveBattery = binding.buttonOne;
        ((ImageView) saveBattery.icon).setImageDrawable(getDrawable(R.drawable.ic_battery));
        ((TextView) saveBattery.title).setText(getString(R.string.save_battery));
        ((TextView) saveBattery.tvSubheading).setVisibility(0);
        ((TextView) saveBattery.tvSubheading).setText(getString(R.string.turn_off_flash_when_battery_is_low));
        ((MaterialCardView) saveBattery.card).setCheckable(false);
        ((SwitchCompat) saveBattery.materialSwitch).setChecked(getPreferences().sharedPreferences.getBoolean("battery_saver__on_user_choice", false));

        // buttonFour, buttonFive and buttonThree all turn the shared row layout into a link entry
        // by hiding materialSwitch and showing imgArrow.
        SettingItemBinding epicyPolicyLayout = binding.buttonFour;
        ((ImageView) epicyPolicyLayout.icon).setImageDrawable(getDrawable(R.drawable.ic_privacy));
        ((TextView) epicyPolicyLayout.title).setText(getString(R.string.privacy_policy));
        AppUtils.hide((SwitchCompat) epicyPolicyLayout.materialSwitch);
        ((ImageView) epicyPolicyLayout.imgArrow).setVisibility(0);

        SettingItemBinding shareLayout = binding.buttonFive;
        ((ImageView) shareLayout.icon).setImageDrawable(getDrawable(R.drawable.ic_share));
        ((TextView) shareLayout.title).setText(getString(R.string.share));
        AppUtils.hide((SwitchCompat) shareLayout.materialSwitch);
        ((ImageView) shareLayout.imgArrow).setVisibility(0);

        SettingItemBinding languageLayout = binding.buttonThree;
        ((ImageView) languageLayout.icon).setImageDrawable(getDrawable(R.drawable.ic_language));
        ((TextView) languageLayout.title).setText(getString(R.string.languages));
        AppUtils.hide((SwitchCompat) languageLayout.materialSwitch);
        ((ImageView) languageLayout.imgArrow).setVisibility(0);

        // The change listeners are set after the setChecked calls above, so restoring the stored
        // states does not trigger them. Only later changes reach SettingsToggleListener 0
        // (buttonTwo) and 1 (buttonOne).
        ButtonGridBinding binding2 = getSettingsBinding();
        ((SwitchCompat) binding2.buttonTwo.materialSwitch).setOnCheckedChangeListener(new SettingsToggleListener(this, 0));
        ((SwitchCompat) binding2.buttonOne.materialSwitch).setOnCheckedChangeListener(new SettingsToggleListener(this, 1));

        ((MaterialCardView) binding2.buttonFour.card).setOnClickListener(new SettingsClickListener(this, 0));
        ((MaterialCardView) binding2.buttonFive.card).setOnClickListener(new SettingsClickListener(this, 1));
        ((MaterialCardView) binding2.buttonThree.card).setOnClickListener(new SettingsClickListener(this, 2));

        // An ad loads only when online, "native" is true and the user is neither premium nor
        // ad-free; otherwise headerSection is hidden. Here the container passed to loadNativeAd is
        // contentLayout.
        if (AppUtils.isOnline(this) && getPreferences().sharedPreferences.getBoolean("native", false) && !getPreferences().isPremium() && !getPreferences().isAdsRemoved()) {

            View nativeRoot = getSettingsBinding().headerSection.getRoot();
            nativeRoot.setVisibility(0);
            NativeAdLoader loader = new NativeAdLoader((Context) this);
            String string = getResources().getString(R.string.native_ad);

            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) getSettingsBinding().headerSection.shimmer;
            FrameLayout adFrame = (FrameLayout) getSettingsBinding().headerSection.adFrame;
            ConstraintLayout constraintLayout = getSettingsBinding().contentLayout;
            NativeAdLoader.loadNativeAd(loader, string, shimmerLayout, adFrame, constraintLayout);
        } else {

            View nativeRoot = getSettingsBinding().headerSection.getRoot();
            AppUtils.hide(nativeRoot);
        }
    }
}
