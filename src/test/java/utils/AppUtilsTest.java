package utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private Context context;
    private CameraManager cameraManager;

    @Before
    public void addCamera() {
        context = RuntimeEnvironment.getApplication();
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(cameraManager).addCamera("0", characteristics);
    }

    @Test
    public void torchTogglesOnAndOffThenStaysOffAfterShutdown() {
        AppUtils.toggleFlashlight(context);
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        AppUtils.toggleFlashlight(context);
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
        AppUtils.toggleFlashlight(context);
        AppUtils.shutdown(context);
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
    }
}
