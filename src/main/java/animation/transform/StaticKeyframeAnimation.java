package animation.transform;

import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * Holds one fixed value. setProgress only records progress, getEndProgress always reports 1, and
 * getValue ignores the keyframe.
 */
public final class StaticKeyframeAnimation extends ValueCallbackKeyframeAnimation {
  public final Object value;

  public StaticKeyframeAnimation(LottieValueCallback animationTask, Object value) {
    super(animationTask);
    this.value = value;
  }

  @Override
  public final void notifyListeners() {
    if (valueCallback == null) {
      return;
    }
    super.notifyListeners();
  }

  @Override
  public final void setProgress(float progress) {
    this.progress = progress;
  }

  @Override
  public final Object getValue() {
    return valueCallback.getValueInternal(0, 0, value, value, progress, progress, progress);
  }

  public final Object getValue(Keyframe keyframe, float progress) {
    return getValue();
  }

  public final float getEndProgress() {
    return 1f;
  }
}
