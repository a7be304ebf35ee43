/*
 * Animates views that appear or disappear during a scene transition by scaling them. Two scales
 * come from the XML attributes: startScale, which defaults to 0, and popScale, which defaults to
 * 1.5. onAppear forces the view to startScale and then animates both axes to popScale. onDisappear
 * animates from the view's current scale to popScale and attaches an AnimatorEndListener, given
 * the view and this transition, which runs when the animation ends.
 */
package com.ixvoro.flashlight.onboarding.transitions;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.er.flashlight.flash.alert.led.R;

import kotlin.jvm.internal.Intrinsics;

@TargetApi(21)
public final class PopTransition extends Visibility {
    /**
     * End scale on both axes for appearing and disappearing views.
     */
    public float popScale;
    /**
     * Scale forced onto an appearing view before it animates; with the default of 0 the view grows
     * from nothing.
     */
    public final float startScale;

    public PopTransition(Context context, AttributeSet attributeSet) {
        // A null AttributeSet fails the check below, so this transition needs attributes, such as
        // those supplied when it is inflated from XML.
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        // The default is overwritten below by popScale, which also falls back to 1.5 when it is
        // absent.
        this.popScale = 1.5f;
        // Both values are read from one styled array, which is recycled only after both reads.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.PopTransition);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        this.startScale = obtainStyledAttributes.getFloat(R.styleable.PopTransition_startScale, 0.0f);
        this.popScale = obtainStyledAttributes.getFloat(R.styleable.PopTransition_popScale, 1.5f);
        obtainStyledAttributes.recycle();
    }

    @Override
    public final Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        Intrinsics.checkNotNullParameter(sceneRoot, "sceneRoot");
        Intrinsics.checkNotNullParameter(view, "view");
        // startValues is null for an appearing view.
        Intrinsics.checkNotNullParameter(endValues, "endValues");
        // Setting the scale first matters because the animator gets only an end value and starts
        // from the view's current scale; with the defaults the view grows from 0 to 1.5.
        view.setScaleX(this.startScale);
        view.setScaleY(this.startScale);
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, new float[]{this.popScale}), PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[]{this.popScale}));
        Intrinsics.checkNotNullExpressionValue(ofPropertyValuesHolder, "ofPropertyValuesHolder(...)");
        return ofPropertyValuesHolder;
    }

    @Override
    public final Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        Intrinsics.checkNotNullParameter(sceneRoot, "sceneRoot");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(startValues, "startValues");
        // endValues is null for a disappearing view.
        // No start scale is forced here; the view animates from whatever scale it has to popScale.
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, new float[]{this.popScale}), PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[]{this.popScale}));
        // What happens to the view when the animation ends is decided by AnimatorEndListener,
        // which receives both the view and this transition.
        ofPropertyValuesHolder.addListener(new AnimatorEndListener(view, this));
        return ofPropertyValuesHolder;
    }
}
