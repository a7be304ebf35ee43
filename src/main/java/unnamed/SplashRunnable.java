package unnamed;

import com.ixvoro.flashlight.ui.SplashActivity;

/**
 * Posted runnable; kind 13 is the splash timeout, which shows Get Started.
 */
public final class SplashRunnable implements Runnable {
    public final int kind;
    public final SplashActivity activity;

    public SplashRunnable(int kind, SplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showGetStarted();
    }
}
