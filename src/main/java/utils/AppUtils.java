/*
 * Static helpers used across the app: connectivity and permission checks, view visibility,
 * starting activities, toasts, debug logging and torch control. Each torch method goes through
 * setTorch, which drives the first camera's torch through CameraManager and records the result in
 * the shared static torchOn. toggleFlashlight reads that flag, so it flips the state these helpers
 * last set successfully, not one read back from the hardware.
 */
package utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.ixvoro.flashlight.services.FlashLightService;
import com.ixvoro.flashlight.ui.MainActivity;

/**
 * Shared helpers: network state, views, navigation, toasts, logging, permissions and the camera
 * torch.
 */
public final class AppUtils {

    /**
     * The torch state that these helpers last set.
     */
    public static boolean torchOn;

    private AppUtils() {
    }

    /**
     * With no active network, getActiveNetworkInfo returns null and the result is false.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void navigate(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void log(String message, String tag) {
        Log.d(tag, message);
    }

    /**
     * True when this app's package is among the enabled notification listener packages.
     */
    public static boolean isNotificationAccessGranted(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /**
     * True while FlashLightService runs; the system still lists an app's own services.
     */
    public static boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE puts no cap on the returned list, so the scan sees every service
        // reported, matched by the FlashLightService class name.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (FlashLightService.class.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isOverlayPermissionGranted(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static void toggleFlashlight(Context context) {
        // The new state is derived from torchOn: if torchOn is true, the torch is set off, and
        // otherwise on.
        setTorch(context, !torchOn);
    }

    /**
     * Sets the torch to the main screen's flash state.
     */
    public static void updateFlash(MainActivity activity) {
        // Reads the static MainActivity.flashOn, so the result is the same whichever MainActivity
        // instance is passed.
        setTorch(activity, MainActivity.flashOn);
    }

    public static void turnOffFlashlight(Context context) {
        setTorch(context, false);
    }

    /**
     * Leaves the torch off when the app closes.
     */
    public static void shutdown(Context context) {
        turnOffFlashlight(context);
    }

    /**
     * Targets the first id in the camera list.
     */
    private static void setTorch(Context context, boolean on) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            manager.setTorchMode(manager.getCameraIdList()[0], on);
            // torchOn changes only after setTorchMode returns, so a CameraAccessException leaves
            // the recorded state as it was and is only logged.
            torchOn = on;
        } catch (CameraAccessException e) {
            Log.d("AppUtils", "setTorch: " + e.getLocalizedMessage());
        }
    }
}
