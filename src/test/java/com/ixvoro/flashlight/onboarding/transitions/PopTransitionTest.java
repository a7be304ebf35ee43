/*
 * Checks the scale values PopTransition applies through the attributes it reads. An appearing view
 * starts at startScale and ends at popScale, while a disappearing view ends at the resting scale
 * of 1.
 */
package com.ixvoro.flashlight.onboarding.transitions;

import static org.junit.Assert.assertEquals;

import android.animation.Animator;
import android.content.Context;
import android.transition.TransitionValues;
import android.view.View;
import android.widget.FrameLayout;

import com.er.flashlight.flash.alert.led.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PopTransitionTest {
    @Test
    public void appearGrowsFromStartScaleAndDisappearEndsAtRestingScale() {
        Context context = RuntimeEnvironment.getApplication();
        // Sets popScale to 2.0 and startScale to 0.5, so each scale the test reads can be traced
        // to a single attribute.
        PopTransition transition = new PopTransition(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.popScale, "2.0").addAttribute(R.attr.startScale, "0.5").build());
        FrameLayout root = new FrameLayout(context);
        View view = new View(context);
        root.addView(view);

        // No start values are given. The view takes the start scale of 0.5 as soon as the animator
        // is created, before it runs.
        Animator appear = transition.onAppear(root, view, null, new TransitionValues());
        assertEquals(0.5f, view.getScaleX(), 0f);
        assertEquals(0.5f, view.getScaleY(), 0f);
        // Ending the animator applies its final values at once, jumping to popScale 2.
        appear.end();
        assertEquals(2f, view.getScaleX(), 0f);
        assertEquals(2f, view.getScaleY(), 0f);

        // The disappear animator ends at 1, not at popScale, even though the view was left at 2.
        Animator disappear = transition.onDisappear(root, view, new TransitionValues(), null);
        disappear.start();
        disappear.end();
        assertEquals(1f, view.getScaleX(), 0f);
        assertEquals(1f, view.getScaleY(), 0f);
    }
}
