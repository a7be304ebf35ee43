/*
 * Holds the animated transform properties of one layer and turns their current values into an
 * Android Matrix. The constructor copies each property out of a g3.d_2 description.
 * addAnimationsTo and setProgress hand the properties to a layer and a listener.
 * applyValueCallback swaps in callback-driven values, and when a property was absent it creates a
 * fixed-value StaticKeyframeAnimation for it. getMatrix and getMatrixForProgress both rebuild the
 * one shared matrix field from scratch, so a returned Matrix is overwritten by the next call to
 * either.
 */
package animation.transform;

import a3.b0_2;

import android.graphics.Matrix;
import android.graphics.PointF;

import animation.transform.a_2;
import animation.transform.e_2;
import animation.transform.i_2;
import animation.transform.q_2;

import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;

public final class AnimatableTransform {

  /**
   * Both matrix methods return this field itself, so a caller that keeps the reference sees it
   * change on the next call.
   */
  public final Matrix matrix = new Matrix();

  public e_2 anchorPoint;

  public e_2 position;

  public e_2 scale;

  public e_2 rotation;

  /**
   * When true, getMatrix takes its rotation from the direction position is moving and never reads
   * rotation.
   */
  public final boolean autoOrient;

  /**
   * The three skew matrices and the nine-value buffer exist even when the constructor finds no
   * skew, so all skew math reuses them.
   */
  public final Matrix skewMatrixFirst;
  public final Matrix skewMatrixSecond;
  public final Matrix skewMatrixThird;
  public final float[] skewValues;

  public i_2 skew;

  public i_2 skewAxis;

  public e_2 opacity;

  public e_2 startOpacity;

  public e_2 endOpacity;

  /**
   * Each property is built by calling i() on its source field only when that field is non-null,
   * and an absent property stays null; every later method checks for null before use. Fields a to
   * i feed anchor point, position, scale, rotation, opacity, skew, skew axis, start opacity and
   * end opacity, and j feeds autoOrient.
   */
  public AnimatableTransform(g3.d_2 transform) {

    this.anchorPoint =
            transform.a == null ? null : transform.a.i();
    this.position =
            transform.b == null ? null : transform.b.i();
    this.scale =
            transform.c == null ? null : transform.c.i();
    this.rotation =
            transform.d == null
                    ? null
                    : transform.d.i();
    // Skew and skew axis are cast to i_2 because getMatrix reads them through k().
    this.skew = transform.f == null ? null : (i_2) transform.f.i();
    this.autoOrient = transform.j;
    skewMatrixFirst = new Matrix();
    skewMatrixSecond = new Matrix();
    skewMatrixThird = new Matrix();
    skewValues = new float[9];
    skewAxis =
        transform.g == null ? null : (i_2) transform.g.i();
    if (transform.e != null) {
      opacity = transform.e.i();
    }
    if (transform.h != null) {
      startOpacity = transform.h.i();
    } else {
      startOpacity = null;
    }
    if (transform.i != null) {
      endOpacity = transform.i.i();
    } else {
      endOpacity = null;
    }
  }

  /**
   * Passes all nine properties to the layer in a fixed order, null ones included, with no null
   * check, unlike setProgress.
   */
  public final void addAnimationsTo(i3.b_2 layer) {
    layer.e(opacity);
    layer.e(startOpacity);
    layer.e(endOpacity);
    layer.e(anchorPoint);
    layer.e(position);
    layer.e(scale);
    layer.e(rotation);
    layer.e(skew);
    layer.e(skewAxis);
  }

  /**
   * Passes the same listener to every property that is present, so it hears each change.
   */
  public final void setProgress(a_2 progress) {
    if (opacity != null) {
      opacity.a(progress);
    }
    if (startOpacity != null) {
      startOpacity.a(progress);
    }
    if (endOpacity != null) {
      endOpacity.a(progress);
    }
    if (anchorPoint != null) {
      anchorPoint.a(progress);
    }
    if (position != null) {
      position.a(progress);
    }
    if (scale != null) {
      scale.a(progress);
    }
    if (rotation != null) {
      rotation.a(progress);
    }
    if (skew != null) {
      skew.a(progress);
    }
    if (skewAxis != null) {
      skewAxis.a(progress);
    }
  }


  /**
   * Matches property by identity against the b0_2 keys and returns true when it handled one, false
   * otherwise. For anchor point, position, scale, rotation and the three opacities, a missing
   * property is replaced by a StaticKeyframeAnimation built with the callback and a default value:
   * the origin point, a new n3.c_2, rotation 0, or opacity 100. A property that already exists
   * only gets the callback through j().
   */
  public final boolean applyValueCallback(g.c_2 callback, Object property) {
    if (property == b0_2.f) {
      if (anchorPoint == null) {
        anchorPoint =
                new StaticKeyframeAnimation(callback, new PointF());
      } else {
        anchorPoint.j(callback);
      }
      return true;
    } else if (property == b0_2.g) {
      if (position == null) {
        position = new StaticKeyframeAnimation(callback, new PointF());
      } else {
        position.j(callback);
      }
      return true;
    } else if (property == b0_2.h
        && position instanceof q_2) {
      // Re-link the x callback of the split position animation
      q_2 splitPosition = (q_2) position;
      // This branch is only reached when position is a q_2; otherwise the h and i keys fall
      // through the remaining checks. The old callback's back-link l_3 is cleared before the new
      // callback is stored and linked, so a replaced callback no longer points at this position.
      if (splitPosition.m != null) {
        splitPosition.m.l_3 = null;
      }
      splitPosition.m = callback;
      if (callback != null) {
        callback.l_3 = splitPosition;
      }
      return true;
    } else if (property == b0_2.i
        && position instanceof q_2) {
      // Re-link the y callback of the split position animation
      q_2 splitPosition = (q_2) position;
      if (splitPosition.n != null) {
        splitPosition.n.l_3 = null;
      }
      splitPosition.n = callback;
      if (callback != null) {
        callback.l_3 = splitPosition;
      }
      return true;
    } else if (property == b0_2.o) {
      if (scale == null) {
        scale = new StaticKeyframeAnimation(callback, new n3.c_2());
      } else {
        scale.j(callback);
      }
      return true;
    } else if (property == b0_2.p) {
      if (rotation == null) {
        rotation = new StaticKeyframeAnimation(callback, 0f);
      } else {
        rotation.j(callback);
      }
      return true;
    } else if (property == b0_2.c) {
      if (opacity == null) {
        // Opacity defaults to the integer 100, while start and end opacity below use the float
        // 100f.
        opacity = new StaticKeyframeAnimation(callback, 100);
      } else {
        opacity.j(callback);
      }
      return true;
    } else if (property == b0_2.C) {
      if (startOpacity == null) {
        startOpacity = new StaticKeyframeAnimation(callback, 100f);
      } else {
        startOpacity.j(callback);
      }
      return true;
    } else if (property == b0_2.D) {
      if (endOpacity == null) {
        endOpacity = new StaticKeyframeAnimation(callback, 100f);
      } else {
        endOpacity.j(callback);
      }
      return true;
    } else if (property == b0_2.q) {
      // Skew and skew axis work differently: a missing one is created as an i_2 with a single
      // keyframe at 0, and j(callback) then runs in both cases.
      if (skew == null) {
        skew = new i_2(Collections.singletonList(new Keyframe<>(0f)));
      }
      skew.j(callback);
      return true;
    } else if (property == b0_2.r) {
      if (skewAxis == null) {
        skewAxis = new i_2(Collections.singletonList(new Keyframe<>(0f)));
      }
      skewAxis.j(callback);
      return true;
    }
    return false;
  }

  /**
   * getMatrix calls this before building each skew matrix. Without it, entries set for one matrix
   * would leak into the next, for example the MSKEW_X value of the first matrix into the second.
   */
  public final void resetSkewValues() {
    for (int i = 0; i < 9; i++) {
      skewValues[i] = 0;
    }
  }

  /**
   * Builds the matrix with pre-operations, so a point is transformed in the reverse of the call
   * order: shifted by minus the anchor point, scaled, skewed, rotated, then moved to position. A
   * zero translation, a zero rotation or a null value from e() skips its step.
   */
  public final Matrix getMatrix() {
    matrix.reset();
    if (position != null) {
      PointF position = (PointF) this.position.e();
      if (position != null && (position.x != 0 || position.y != 0)) {
        matrix.preTranslate(position.x, position.y);
      }
    }
    if (autoOrient) {
      if (this.position != null) {
        // Samples position at the stored progress d and at d plus 0.0001, then restores d, so the
        // heading follows the path and progress is left as it was. For example, a step from (10,
        // 10) to (10, 12) gives atan2(2, 0), a 90 degree rotation. If position is null,
        // auto-orient applies no rotation at all.
        float currentProgress = this.position.d;
        PointF position = (PointF) this.position.e();
        float x = position.x;
        float y = position.y;
        this.position.i(currentProgress + 0.0001f);
        PointF newPos = (PointF) this.position.e();
        this.position.i(currentProgress);
        float xDiff = newPos.x - x;
        float yDiff = newPos.y - y;
        float angle = (float) Math.toDegrees(Math.atan2(yDiff, xDiff));
        matrix.preRotate(angle);
      }
    } else {
      if (rotation != null) {
        float rotationValue;
        // A StaticKeyframeAnimation gives its Float through e(); any other rotation is treated as
        // i_2 and read through k().
        if (rotation instanceof StaticKeyframeAnimation) {
          rotationValue = (Float) rotation.e();
        } else {
          rotationValue = ((i_2) rotation).k();
        }

        if (rotationValue != 0f) {
          matrix.preRotate(rotationValue);
        }
      }
    }
    if (skew != null) {
      // The skew axis angle a becomes c = cos(90 - a) and s = sin(90 - a). A missing axis uses c =
      // 0 and s = 1, the same as an axis of 0 degrees. The skew amount becomes tan(skew), so 45
      // degrees gives 1.
      float angle = skewAxis == null ? 0f : (float) Math.cos(Math.toRadians(-skewAxis.k() + 90));
      float skewAxisAngle = skewAxis == null ? 1f : (float) Math.sin(Math.toRadians(-skewAxis.k() + 90));
      float skewAngle = (float) Math.tan(Math.toRadians(skew.k()));
      resetSkewValues();
      // The first matrix is the rotation [c, s; -s, c]. The second is a shear with tan(skew) in
      // MSKEW_Y. The third, [c, -s; s, c], is the inverse of the first.
      this.skewValues[Matrix.MSCALE_X] = angle;
      this.skewValues[Matrix.MSKEW_X] = skewAxisAngle;
      this.skewValues[Matrix.MSKEW_Y] = -skewAxisAngle;
      this.skewValues[Matrix.MSCALE_Y] = angle;
      this.skewValues[Matrix.MPERSP_2] = 1f;
      this.skewMatrixFirst.setValues(skewValues);
      resetSkewValues();
      this.skewValues[Matrix.MSCALE_X] = 1f;
      this.skewValues[Matrix.MSKEW_Y] = skewAngle;
      this.skewValues[Matrix.MSCALE_Y] = 1f;
      this.skewValues[Matrix.MPERSP_2] = 1f;
      this.skewMatrixSecond.setValues(skewValues);
      resetSkewValues();
      this.skewValues[Matrix.MSCALE_X] = angle;
      this.skewValues[Matrix.MSKEW_Y] = skewAxisAngle;
      this.skewValues[Matrix.MSKEW_X] = -skewAxisAngle;
      this.skewValues[Matrix.MSCALE_Y] = angle;
      this.skewValues[Matrix.MPERSP_2] = 1f;
      this.skewMatrixThird.setValues(skewValues);
      // After the two preConcat calls the third matrix holds third * second * first, so a point is
      // rotated, sheared and rotated back. With axis 0 and skew 45, (0, 1) goes to (1, 0), then
      // (1, 1), then (-1, 1), which is a horizontal shear.
      this.skewMatrixSecond.preConcat(this.skewMatrixFirst);
      this.skewMatrixThird.preConcat(this.skewMatrixSecond);
      matrix.preConcat(this.skewMatrixThird);
    }
    if (scale != null) {
      n3.c_2 scale = (n3.c_2) this.scale.e();
      // The a and b fields are the x and y factors; exactly (1, 1) skips the call.
      if (scale != null && (scale.a != 1 || scale.b != 1)) {
        matrix.preScale(scale.a, scale.b);
      }
    }
    if (anchorPoint != null) {
      PointF anchorPoint = (PointF) this.anchorPoint.e();
      if (anchorPoint != null && (anchorPoint.x != 0 || anchorPoint.y != 0)) {
        matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
      }
    }
    return matrix;
  }

  /**
   * Scales each step by progress instead of sampling the animation. Position is scaled linearly,
   * and scale is raised to the power progress, so a scale of 4 at progress 0.5 gives 2. Rotation
   * is multiplied by progress and applied around the anchor point, or around the origin when there
   * is none. Progress 0 leaves the identity matrix. Skew, auto-orient and the anchor translation
   * are not applied, and the values come from e() as they stand.
   */
  public final Matrix getMatrixForProgress(float progress) {
    PointF position = this.position == null ? null : (PointF) this.position.e();
    n3.c_2 scale = this.scale == null ? null : (n3.c_2) this.scale.e();
    matrix.reset();
    if (position != null) {
      matrix.preTranslate(position.x * progress, position.y * progress);
    }
    if (scale != null) {
      matrix.preScale((float) Math.pow(scale.a, progress), (float) Math.pow(scale.b, progress));
    }
    if (rotation != null) {
      float rotation = (Float) this.rotation.e();
      PointF anchorPoint = this.anchorPoint == null ? null : (PointF) this.anchorPoint.e();
      matrix.preRotate(rotation * progress,
          anchorPoint == null ? 0 : anchorPoint.x, anchorPoint == null ? 0 : anchorPoint.y);
    }
    return matrix;
  }
}
