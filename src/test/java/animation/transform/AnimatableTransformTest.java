/*
 * Robolectric tests of AnimatableTransform's matrix. Values are pushed in through
 * applyValueCallback, or one rotation is driven by a keyframe, and a point is then mapped through
 * getMatrix() and compared with hand-computed coordinates. The first test fixes the order in which
 * the steps compose. The second checks skew. The third checks that a keyframe animation is handed
 * to the layer and reports progress changes to the registered listener.
 */
package animation.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.view.animation.LinearInterpolator;

import a3.b0_2;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatableTransformTest {
    @Test
    public void matrixScalesThenRotatesThenTranslates() {
        AnimatableTransform transform = new AnimatableTransform(new g3.d_2());
        n3.c_2 scale = new n3.c_2();
        scale.a = 2f;
        scale.b = 2f;
        // Each applyValueCallback call must return true, meaning the transform accepted that
        // property; the matrix checks below rely on all three being set.
        assertTrue(transform.applyValueCallback(new g.c_2(new LottieValueCallback<>(new PointF(10f, 20f))), b0_2.g));
        assertTrue(transform.applyValueCallback(new g.c_2(new LottieValueCallback<>(scale)), b0_2.o));
        assertTrue(transform.applyValueCallback(new g.c_2(new LottieValueCallback<>(90f)), b0_2.p));

        float[] point = {1f, 0f};
        // mapPoints rewrites the array in place, so point holds the transformed coordinates
        // afterwards.
        transform.getMatrix().mapPoints(point);
        // (1, 0) scaled to (2, 0), turned 90 degrees to (0, 2), moved by (10, 20)
        assertEquals(10f, point[0], 1e-4f);
        // A 90-degree rotation maps (x, y) to (x·cos − y·sin, x·sin + y·cos), which turns (2, 0)
        // into (0, 2). This only holds if scaling is applied before the rotation and translation
        // comes last.
        assertEquals(22f, point[1], 1e-4f);
    }

    @Test
    public void skewAddedByCallbackShearsTheMatrix() {
        AnimatableTransform transform = new AnimatableTransform(new g3.d_2());
        assertTrue(transform.applyValueCallback(new g.c_2(new LottieValueCallback<>(45f)), b0_2.q));

        float[] point = {0f, 1f};
        // With y = 1, a 45-degree skew shifts x by −tan 45° = −1.
        transform.getMatrix().mapPoints(point);
        // x moves by -tan(45) * y
        assertEquals(-1f, point[0], 1e-4f);
        // y is left unchanged, so only x shows the shear.
        assertEquals(1f, point[1], 1e-4f);
    }

    @Test
    public void keyframeRotationFollowsProgressAndTellsListenersAndLayer() {
        g3.d_2 model = new g3.d_2();
        // A single linear keyframe that runs from 0 to 90 degrees.
        model.d = () -> new i_2(Collections.singletonList(
                new Keyframe<>(null, 0f, 90f, new LinearInterpolator(), 0f, null)));
        AnimatableTransform transform = new AnimatableTransform(model);
        int[] changes = {0};
        // The listener counts calls, so the test can check that exactly one change is reported.
        transform.setProgress(() -> changes[0]++);
        i3.b_2 layer = new i3.b_2();
        transform.addAnimationsTo(layer);
        // The layer must receive exactly one animation, the rotation, and nothing else.
        assertEquals(Collections.singletonList(transform.rotation), layer.animations);

        transform.rotation.i(0.5f);
        // A single progress change must produce exactly one listener call.
        assertEquals(1, changes[0]);
        float[] point = {1f, 0f};
        transform.getMatrix().mapPoints(point);
        // turned 45 degrees
        assertEquals(0.7071f, point[0], 1e-4f);
        // Halfway through a linear 0→90 keyframe gives 45°, and cos 45° = sin 45° ≈ 0.7071.
        assertEquals(0.7071f, point[1], 1e-4f);
    }
}
