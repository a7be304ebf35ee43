/*
 * Checks that InternalUtils.resolveMotionEasing reads a theme's cubic-bezier easing string. The
 * result must match a path interpolator with the same control points, sampled at three points.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.er.flashlight.flash.alert.led.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InternalUtilsTest {
    @Test
    public void themeCubicBezierEasingBecomesThatCurve() {
        // The attribute is resolved from the theme, so the context has to wrap a Material
        // Components theme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);
        // The theme's motionEasingStandard is "cubic-bezier(0.4, 0.0, 0.2, 1.0)".
        TimeInterpolator easing = InternalUtils.resolveMotionEasing(context, R.attr.motionEasingStandard, null);
        TimeInterpolator expected = PathInterpolatorCompat.create(0.4f, 0f, 0.2f, 1f);
        // The three sample points each lie strictly between 0 and 1, where different curves would
        // give different values; the 1e-4 tolerance absorbs float rounding.
        for (float t : new float[]{0.1f, 0.3f, 0.6f}) {
            assertEquals(expected.getInterpolation(t), easing.getInterpolation(t), 1e-4f);
        }
    }
}
