package com.ixvoro.flashlight.onboarding.customView;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Onboarding page transformer: a page fades as it slides away from the centre.
 */
public final class PageTransformer implements ViewPager2.PageTransformer {
    public final int variant;

    public PageTransformer(int variant) {
        this.variant = variant;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
