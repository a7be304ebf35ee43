// Stands in for Lottie's LottieValueCallback (internal members): answers through the Lottie value
// callback it wraps, and knows the animation it is set on (l_3).
package g;

import com.airbnb.lottie.value.LottieValueCallback;

public final class c_2 {
    private final LottieValueCallback callback;
    public animation.transform.e_2 l_3;

    public c_2(LottieValueCallback callback) {
        this.callback = callback;
    }

    public Object A(float startFrame, float endFrame, Object startValue, Object endValue,
            float linearProgress, float interpolatedProgress, float overallProgress) {
        return callback.getValueInternal(startFrame, endFrame, startValue, endValue,
                linearProgress, interpolatedProgress, overallProgress);
    }
}
