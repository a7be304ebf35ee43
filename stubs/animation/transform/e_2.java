// Stands in for Lottie's BaseKeyframeAnimation (internal members): the value of its keyframes at a
// progress, an optional value callback that answers instead, and listeners told of each change.
package animation.transform;

import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

public abstract class e_2 {
    private final List<a_2> listeners = new ArrayList<>(1);
    private final List<? extends Keyframe> keyframes;
    /** Progress, 0..1. */
    public float d;
    /** Value callback. */
    public g.c_2 e;

    public e_2(List<? extends Keyframe> keyframes) {
        this.keyframes = keyframes;
    }

    public void a(a_2 listener) {
        listeners.add(listener);
    }

    /** Sets the progress, kept within the keyframes, and tells the listeners when it changed. */
    public void i(float progress) {
        if (keyframes.isEmpty()) {
            return;
        }
        progress = Math.max(keyframes.get(0).getStartProgress(), Math.min(b(), progress));
        if (progress == d) {
            return;
        }
        d = progress;
        h();
    }

    public void h() {
        for (a_2 listener : listeners) {
            listener.onValueChanged();
        }
    }

    public float b() {
        return keyframes.isEmpty() ? 1f : keyframes.get(keyframes.size() - 1).getEndProgress();
    }

    public void j(g.c_2 callback) {
        if (e != null) {
            e.l_3 = null;
        }
        e = callback;
        if (callback != null) {
            callback.l_3 = this;
        }
    }

    /** The value at the current progress: the callback's answer when it gives one, else the keyframe's. */
    public Object e() {
        Keyframe keyframe = keyframes.get(0);
        for (int k = keyframes.size() - 1; k > 0; k--) {
            if (keyframes.get(k).getStartProgress() <= d) {
                keyframe = keyframes.get(k);
                break;
            }
        }
        float span = keyframe.getEndProgress() - keyframe.getStartProgress();
        float linear = keyframe.isStatic() || span == 0 ? 0f
                : Math.min(1f, (d - keyframe.getStartProgress()) / span);
        // Lottie holds a keyframe that has no interpolator.
        float interpolated = keyframe.interpolator == null ? 0f : keyframe.interpolator.getInterpolation(linear);
        if (e != null) {
            float endFrame = keyframe.endFrame == null ? keyframe.startFrame : keyframe.endFrame;
            Object value = e.A(keyframe.startFrame, endFrame, keyframe.startValue, keyframe.endValue,
                    linear, interpolated, d);
            if (value != null) {
                return value;
            }
        }
        return f(keyframe, interpolated);
    }

    /** The keyframe's value at a progress within it. */
    public abstract Object f(Keyframe keyframe, float progress);
}
