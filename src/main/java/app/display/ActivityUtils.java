/*
 * Small static helpers for Activity and class-loader work.
 */
package app.display;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityUtils {
    /**
     * DelegateLastClassLoader looks in dexPath before asking the parent loader.
     */
    public static DelegateLastClassLoader createClassLoader(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void showWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void doNothing() {
    }
}
