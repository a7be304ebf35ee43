package com.ixvoro.flashlight.utils;

import android.app.Application;

/**
 * The application class; instance is set once the process starts.
 */
public final class FlashLightApp extends Application {

    public static FlashLightApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
