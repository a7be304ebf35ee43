package com.ixvoro.flashlight.onboarding.customView;

import androidx.viewpager2.widget.ViewPager2;

import app.consent2.OnBoardingViewBinding;

import com.er.flashlight.flash.alert.led.R;

/**
 * Labels the onboarding button "next" on every page but the last, which gets "get started".
 */
public final class PageListener extends ViewPager2.OnPageChangeCallback {
    public final OnBoardingView view;
    public final OnBoardingViewBinding binding;

    public PageListener(OnBoardingView view, OnBoardingViewBinding binding) {
        this.view = view;
        this.binding = binding;
    }

    @Override
    public void onPageSelected(int position) {
        boolean last = position == OnBoardingView.pageCount(view) - 1;
        binding.nextButton.setText(last ? R.string.get_started : R.string.next);
    }
}
