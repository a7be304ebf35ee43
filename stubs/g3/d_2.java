// Stands in for Lottie's AnimatableTransform model (internal members): the transform's animatable
// properties (a anchor, b position, c scale, d rotation, e opacity, f skew, g skew axis, h start
// opacity, i end opacity), each making its keyframe animation, and whether it auto-orients (j).
package g3;

import animation.transform.e_2;

public final class d_2 {
    /** Stands in for Lottie's AnimatableValue: makes an animation of its keyframes. */
    public interface Value {
        e_2 i();
    }

    public Value a;
    public Value b;
    public Value c;
    public Value d;
    public Value e;
    public Value f;
    public Value g;
    public Value h;
    public Value i;
    public boolean j;
}
