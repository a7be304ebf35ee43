package com.ixvoro.flashlight;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * The device's camera for tests of the torch: camera "0", torch off.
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
        return cameraManager;
    }
}
