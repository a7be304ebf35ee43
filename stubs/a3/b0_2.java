// Stands in for Lottie's LottieProperty (internal members): the transform property keys, which are
// Lottie's own keys.
package a3;

import com.airbnb.lottie.LottieProperty;

/**
 * Gives Lottie's transform property keys short static names; each field holds the library's own
 * key.
 */
public final class b0_2 {
    public static final Object c = LottieProperty.TRANSFORM_OPACITY;
    public static final Object f = LottieProperty.TRANSFORM_ANCHOR_POINT;
    public static final Object g = LottieProperty.TRANSFORM_POSITION;
    public static final Object h = LottieProperty.TRANSFORM_POSITION_X;
    public static final Object i = LottieProperty.TRANSFORM_POSITION_Y;
    public static final Object o = LottieProperty.TRANSFORM_SCALE;
    public static final Object p = LottieProperty.TRANSFORM_ROTATION;
    public static final Object q = LottieProperty.TRANSFORM_SKEW;
    public static final Object r = LottieProperty.TRANSFORM_SKEW_ANGLE;
    public static final Object C = LottieProperty.TRANSFORM_START_OPACITY;
    public static final Object D = LottieProperty.TRANSFORM_END_OPACITY;
}
