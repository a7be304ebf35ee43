package com.ixvoro.flashlight;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Looper;

import com.ixvoro.flashlight.ui.MainActivity;

import java.time.Duration;

import org.robolectric.shadows.ShadowCameraCharacteristics;

import utils.AppUtils;

/**
 * The device's camera for tests of the torch: camera "0", torch off (also in the app's static state).
 */
public final class TestCamera {

    private TestCamera() {
    }

    public static CameraManager add(Context context) {
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        try {
            cameraManager.setTorchMode("0", false);
        } catch (CameraAccessException e) {
            throw new AssertionError(e);
        }
        AppUtils.torchOn = false;
        MainActivity.flashOn = false;
        return cameraManager;
    }

    public static boolean torch(Context context) {
        return shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).getTorchMode("0");
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper in 50 ms steps and tells whether the torch stayed off all along. */
    public static boolean staysOff(Context context, long millis) {
        for (long t = 0; t < millis; t += 50) {
            idle(50);
            if (torch(context)) {
                return false;
            }
        }
        return true;
    }
}
