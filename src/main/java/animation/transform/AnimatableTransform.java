package animation.transform;

import android.graphics.Matrix;
import android.graphics.PointF;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.ScaleXY;

import java.util.Collections;

/**
 * Holds one optional animation per transform property and builds a single reused Matrix from their
 * current values. A null property skips its step in every method.
 */
public final class AnimatableTransform {

  public final Matrix matrix = new Matrix();

  public BaseKeyframeAnimation anchorPoint;

  public BaseKeyframeAnimation position;

  public BaseKeyframeAnimation scale;

  public BaseKeyframeAnimation rotation;

  public final boolean autoOrient;

  /**
   * The three skew matrices and the nine-value buffer exist only when the constructor finds a
   * skew, so all skew math reuses them.
   */
  public final Matrix skewMatrixFirst;
  public final Matrix skewMatrixSecond;
  public final Matrix skewMatrixThird;
  public final float[] skewValues;

  public FloatKeyframeAnimation skew;

  public FloatKeyframeAnimation skewAxis;

  public BaseKeyframeAnimation opacity;

  public BaseKeyframeAnimation startOpacity;

  public BaseKeyframeAnimation endOpacity;

  public AnimatableTransform(com.airbnb.lottie.model.animatable.AnimatableTransform transform) {

    this.anchorPoint =
            transform.getAnchorPoint() == null ? null : transform.getAnchorPoint().createAnimation();
    this.position =
            transform.getPosition() == null ? null : transform.getPosition().createAnimation();
    this.scale =
            transform.getScale() == null ? null : transform.getScale().createAnimation();
    this.rotation =
            transform.getRotation() == null
                    ? null
                    : transform.getRotation().createAnimation();
    this.skew = transform.getSkew() == null ? null : (FloatKeyframeAnimation) transform.getSkew().createAnimation();
    this.autoOrient = transform.isAutoOrient();
    if (skew != null) {
      skewMatrixFirst = new Matrix();
      skewMatrixSecond = new Matrix();
      skewMatrixThird = new Matrix();
      skewValues = new float[9];
    } else {
      skewMatrixFirst = null;
      skewMatrixSecond = null;
      skewMatrixThird = null;
      skewValues = null;
    }
    skewAxis =
        transform.getSkewAngle() == null ? null : (FloatKeyframeAnimation) transform.getSkewAngle().createAnimation();
    // When there is no opacity source, opacity stays at its field default of null.
    if (transform.getOpacity() != null) {
      opacity = transform.getOpacity().createAnimation();
    }
    if (transform.getStartOpacity() != null) {
      startOpacity = transform.getStartOpacity().createAnimation();
    } else {
      startOpacity = null;
    }
    if (transform.getEndOpacity() != null) {
      endOpacity = transform.getEndOpacity().createAnimation();
    } else {
      endOpacity = null;
    }
  }

  /**
   * Registers all nine properties with the layer, including ones that are null.
   */
  public final void addAnimationsTo(BaseLayer layer) {
    layer.addAnimation(opacity);
    layer.addAnimation(startOpacity);
    layer.addAnimation(endOpacity);
    layer.addAnimation(anchorPoint);
    layer.addAnimation(position);
    layer.addAnimation(scale);
    layer.addAnimation(rotation);
    layer.addAnimation(skew);
    layer.addAnimation(skewAxis);
  }

  /**
   * Passes the same progress to every property that is present, so they stay in step.
   */
  public final void setProgress(float progress) {
    if (opacity != null) {
      opacity.setProgress(progress);
    }
    if (startOpacity != null) {
      startOpacity.setProgress(progress);
    }
    if (endOpacity != null) {
      endOpacity.setProgress(progress);
    }
    if (anchorPoint != null) {
      anchorPoint.setProgress(progress);
    }
    if (position != null) {
      position.setProgress(progress);
    }
    if (scale != null) {
      scale.setProgress(progress);
    }
    if (rotation != null) {
      rotation.setProgress(progress);
    }
    if (skew != null) {
      skew.setProgress(progress);
    }
    if (skewAxis != null) {
      skewAxis.setProgress(progress);
    }
  }


  /**
   * Returns true when the property matched. A property that did not exist yet is created holding a
   * default value: the origin point, unit scale, 0 rotation, or opacity 100. The x and y position
   * properties match only a split position. Otherwise they fall through, and the method ends by
   * returning false.
   */
  public final boolean applyValueCallback(LottieValueCallback callback, Object property) {
    if (property == LottieProperty.TRANSFORM_ANCHOR_POINT) {
      if (anchorPoint == null) {
        anchorPoint =
                new StaticKeyframeAnimation(callback, new PointF());
      } else {
        anchorPoint.setValueCallback(callback);
      }
      return true;
    } else if (property == LottieProperty.TRANSFORM_POSITION) {
      if (position == null) {
        position = new StaticKeyframeAnimation(callback, new PointF());
      } else {
        position.setValueCallback(callback);
      }
      return true;
    } else if (property == LottieProperty.TRANSFORM_POSITION_X
        && position instanceof SplitDimensionPathKeyframeAnimation) {
      // Re-link the x callback of the split position animation
      SplitDimensionPathKeyframeAnimation splitPosition = (SplitDimensionPathKeyframeAnimation) position;
      // Clears the old callback's back-reference first, so a replaced callback no longer points
      // at this position.
      splitPosition.setXValueCallback(callback);
      return true;
    } else if (property == LottieProperty.TRANSFORM_POSITION_Y
        && position instanceof SplitDimensionPathKeyframeAnimation) {
      // Re-link the y callback of the split position animation
      SplitDimensionPathKeyframeAnimation splitPosition = (SplitDimensionPathKeyframeAnimation) position;
      splitPosition.setYValueCallback(callback);
      return true;
    } else if (property == LottieProperty.TRANSFORM_SCALE) {
      if (scale == null) {
        scale = new StaticKeyframeAnimation(callback, new ScaleXY());
      } else {
        scale.setValueCallback(callback);
      }
      return true;
    } else if (property == LottieProperty.TRANSFORM_ROTATION) {
      if (rotation == null) {
        rotation = new StaticKeyframeAnimation(callback, 0f);
      } else {
        rotation.setValueCallback(callback);
      }
      return true;
    } else if (property == LottieProperty.TRANSFORM_OPACITY) {
      if (opacity == null) {
        opacity = new StaticKeyframeAnimation(callback, 100);
      } else {
        opacity.setValueCallback(callback);
      }
      return true;
    } else if (property == LottieProperty.TRANSFORM_START_OPACITY) {
      if (startOpacity == null) {
        startOpacity = new StaticKeyframeAnimation(callback, 100f);
      } else {
        startOpacity.setValueCallback(callback);
      }
      return true;
    } else if (property == LottieProperty.TRANSFORM_END_OPACITY) {
      if (endOpacity == null) {
        endOpacity = new StaticKeyframeAnimation(callback, 100f);
      } else {
        endOpacity.setValueCallback(callback);
      }
      return true;
    } else if (property == LottieProperty.TRANSFORM_SKEW) {
      if (skew == null) {
        // Unlike the other branches, skew is seeded with one keyframe at 0, and the callback is
        // then attached whether it is new or existing.
        skew = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<>(0f)));
      }
      skew.setValueCallback(callback);
      return true;
    } else if (property == LottieProperty.TRANSFORM_SKEW_ANGLE) {
      if (skewAxis == null) {
        skewAxis = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<>(0f)));
      }
      skewAxis.setValueCallback(callback);
      return true;
    }
    return false;
  }

  /**
   * Zeroes all nine entries so each skew matrix starts with no values left from the previous one.
   */
  public final void resetSkewValues() {
    for (int i = 0; i < 9; i++) {
      skewValues[i] = 0;
    }
  }

  /**
   * Each pre-operation acts before those already added, so a point is moved by the anchor first,
   * then scaled, skewed and rotated, and translated last. The same matrix object is returned each
   * time and is overwritten on the next call.
   */
  public final Matrix getMatrix() {
    matrix.reset();
    if (position != null) {
      PointF position = (PointF) this.position.getValue();
      if (position != null && (position.x != 0 || position.y != 0)) {
        matrix.preTranslate(position.x, position.y);
      }
    }
    // Auto-orient replaces rotation with the direction of travel. For a move from (0,0) to (1,1),
    // atan2(1,1) gives 45°.
    if (autoOrient) {
      if (this.position != null) {
        float currentProgress = this.position.getProgress();
        PointF position = (PointF) this.position.getValue();
        float x = position.x;
        float y = position.y;
        // Samples the position just ahead, then restores the original progress so the animation's
        // state is unchanged.
        this.position.setProgress(currentProgress + 0.0001f);
        PointF newPos = (PointF) this.position.getValue();
        this.position.setProgress(currentProgress);
        float xDiff = newPos.x - x;
        float yDiff = newPos.y - y;
        float angle = (float) Math.toDegrees(Math.atan2(yDiff, xDiff));
        matrix.preRotate(angle);
      }
    } else {
      if (rotation != null) {
        float rotationValue;
        // A static animation yields its Float through e(). Other rotations are read through k().
        if (rotation instanceof StaticKeyframeAnimation) {
          rotationValue = (Float) rotation.getValue();
        } else {
          rotationValue = ((FloatKeyframeAnimation) rotation).getFloatValue();
        }

        if (rotationValue != 0f) {
          matrix.preRotate(rotationValue);
        }
      }
    }
    if (skew != null) {
      // angle holds the cosine and skewAxisAngle the sine of (90° − axis). A missing axis gives
      // (0, 1), which is the same as an axis of 0.
      float angle = skewAxis == null ? 0f : (float) Math.cos(Math.toRadians(-skewAxis.getFloatValue() + 90));
      float skewAxisAngle = skewAxis == null ? 1f : (float) Math.sin(Math.toRadians(-skewAxis.getFloatValue() + 90));
      float skewAngle = (float) Math.tan(Math.toRadians(skew.getFloatValue()));
      resetSkewValues();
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
      // The result is third·second·first: rotate to the axis, shear by tan(skew), then rotate
      // back. A skew of 0 gives tan 0 = 0, so the product is the identity.
      this.skewMatrixSecond.preConcat(this.skewMatrixFirst);
      this.skewMatrixThird.preConcat(this.skewMatrixSecond);
      matrix.preConcat(this.skewMatrixThird);
    }
    if (scale != null) {
      ScaleXY scale = (ScaleXY) this.scale.getValue();
      // A scale of (1,1) is skipped because it would not change the matrix.
      if (scale != null && (scale.getScaleX() != 1 || scale.getScaleY() != 1)) {
        matrix.preScale(scale.getScaleX(), scale.getScaleY());
      }
    }
    if (anchorPoint != null) {
      PointF anchorPoint = (PointF) this.anchorPoint.getValue();
      if (anchorPoint != null && (anchorPoint.x != 0 || anchorPoint.y != 0)) {
        // The anchor is moved to the origin so that scale and rotation pivot around it.
        matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
      }
    }
    return matrix;
  }

  /**
   * Interpolates from identity using the current values. Translation and rotation scale linearly
   * with progress, and scale grows geometrically: a scale of 4 at 0.5 gives 2. Skew and
   * auto-orient are ignored.
   */
  public final Matrix getMatrixForProgress(float progress) {
    PointF position = this.position == null ? null : (PointF) this.position.getValue();
    ScaleXY scale = this.scale == null ? null : (ScaleXY) this.scale.getValue();
    matrix.reset();
    if (position != null) {
      matrix.preTranslate(position.x * progress, position.y * progress);
    }
    if (scale != null) {
      matrix.preScale((float) Math.pow(scale.getScaleX(), progress), (float) Math.pow(scale.getScaleY(), progress));
    }
    if (rotation != null) {
      float rotation = (Float) this.rotation.getValue();
      PointF anchorPoint = this.anchorPoint == null ? null : (PointF) this.anchorPoint.getValue();
      matrix.preRotate(rotation * progress,
          anchorPoint == null ? 0 : anchorPoint.x, anchorPoint == null ? 0 : anchorPoint.y);
    }
    return matrix;
  }
}
