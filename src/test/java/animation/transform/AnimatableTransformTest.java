package animation.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.ScaleXY;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatableTransformTest {
    @Test
    public void matrixScalesThenRotatesThenTranslates() {
        AnimatableTransform transform =
                new AnimatableTransform(new com.airbnb.lottie.model.animatable.AnimatableTransform());
        assertTrue(transform.applyValueCallback(new LottieValueCallback<>(new PointF(10f, 20f)), LottieProperty.TRANSFORM_POSITION));
        assertTrue(transform.applyValueCallback(new LottieValueCallback<>(new ScaleXY(2f, 2f)), LottieProperty.TRANSFORM_SCALE));
        assertTrue(transform.applyValueCallback(new LottieValueCallback<>(90f), LottieProperty.TRANSFORM_ROTATION));

        float[] point = {1f, 0f};
        transform.getMatrix().mapPoints(point);
        // (1, 0) scaled to (2, 0), turned 90 degrees to (0, 2), moved by (10, 20)
        assertEquals(10f, point[0], 1e-4f);
        assertEquals(22f, point[1], 1e-4f);
    }
}
