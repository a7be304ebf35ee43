// Stands in for Lottie's FloatKeyframeAnimation (internal members): a float between its keyframes.
package animation.transform;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class i_2 extends e_2 {
    public i_2(List<? extends Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    public float k() {
        return (Float) e();
    }

    @Override
    public Object f(Keyframe keyframe, float progress) {
        float start = keyframe.getStartValueFloat();
        return start + (keyframe.getEndValueFloat() - start) * progress;
    }
}
