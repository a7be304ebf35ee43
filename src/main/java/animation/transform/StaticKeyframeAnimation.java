/*
 * Animation with no keyframes whose output comes from passing its one fixed value, set at
 * construction, as both start and end to e.A. Progress set through i() is only stored in d, and a
 * lookup through f() ignores the keyframe and returns the same result as e().
 */
package animation.transform;

import animation.transform.e_2;

import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;

public final class StaticKeyframeAnimation extends e_2 {
  public final Object value;

  public StaticKeyframeAnimation(g.c_2 animationTask, Object value) {
    // An empty keyframe list is passed up because every read is answered from value.
    super(Collections.emptyList());
    j(animationTask);
    this.value = value;
  }

  @Override
  public final void h() {
    if (e == null) {
      return;
    }
    super.h();
  }

  @Override
  public final void i(float progress) {
    this.d = progress;
  }

  @Override
  public final Object e() {
    return e.A(0, 0, value, value, d, d, d);
  }

  @Override
  public final Object f(Keyframe keyframe, float progress) {
    return e();
  }

  @Override
  public final float b() {
    return 1f;
  }
}
