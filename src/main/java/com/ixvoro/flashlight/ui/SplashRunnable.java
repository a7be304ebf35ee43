package com.ixvoro.flashlight.ui;

/**
 * Posted as the splash timeout, which shows Get Started.
 */
public final class SplashRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showGetStarted();
    }
}
