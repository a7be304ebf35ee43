package com.ixvoro.flashlight.onboarding.transitions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.transition.Transition;
import android.view.View;

/**
 * Runs when a pop transition's disappear animation ends: the view is put back to its resting
 * scale, so it shows at its normal size when it is made visible again.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final View view;

    public AnimatorEndListener(View view, Transition transition) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setScaleX(1f);
        view.setScaleY(1f);
    }
}
