// Stands in for Lottie's SplitDimensionPathKeyframeAnimation (internal members): a point whose x and
// y come from two float animations, each replaceable by its own value callback (m for x, n for y).
package animation.transform;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;

public final class q_2 extends e_2 {
    private final PointF point = new PointF();
    private final i_2 x;
    private final i_2 y;
    public g.c_2 m;
    public g.c_2 n;

    public q_2(i_2 x, i_2 y) {
        super(Collections.emptyList());
        this.x = x;
        this.y = y;
    }

    @Override
    public void i(float progress) {
        x.i(progress);
        y.i(progress);
        d = progress;
        h();
    }

    @Override
    public Object e() {
        return f(null, d);
    }

    @Override
    public Object f(Keyframe keyframe, float progress) {
        float xValue = x.k();
        float yValue = y.k();
        Object xCallbackValue = m == null ? null : m.A(0, 0, xValue, xValue, progress, progress, progress);
        Object yCallbackValue = n == null ? null : n.A(0, 0, yValue, yValue, progress, progress, progress);
        point.set(xCallbackValue == null ? xValue : (Float) xCallbackValue,
                yCallbackValue == null ? yValue : (Float) yCallbackValue);
        return point;
    }
}
