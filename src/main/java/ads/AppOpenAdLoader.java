/*
 * Requests an ad when constructed and again right after each one is shown. Started activities are
 * tracked in a set. When the last one stops, and not for a configuration change, inBackground is
 * raised. The next onActivityStarted then shows the loaded ad, unless the activity is
 * SplashActivity, and clears the flag either way.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.er.flashlight.flash.alert.led.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ixvoro.flashlight.ui.SplashActivity;

import java.util.HashSet;
import java.util.Set;

import utils.AppUtils;

/**
 * Loads an app-open ad and shows it when the app comes back to the foreground (not over the
 * splash), then loads the next one.
 */
public final class AppOpenAdLoader implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public AppOpenAd appOpenAd;
    /**
     * A set rather than a counter, so a stop for an activity never recorded as started changes
     * nothing.
     */
    private final Set<Activity> startedActivities = new HashSet<>();
    private boolean inBackground;

    public AppOpenAdLoader(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        // The first ad is requested at construction, so one can be ready by the first return from
        // the background.
        loadAd();
    }

    private void loadAd() {
        AppOpenAd.load(application, application.getString(R.string.app_open), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                AppUtils.log("onAdFailedToLoad: " + error.getMessage(), "AppOpenAd");
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities.add(activity);
        if (inBackground && appOpenAd != null && !(activity instanceof SplashActivity)) {
            appOpenAd.show(activity);
            // Cleared before the reload so the same ad is not shown twice. onAdFailedToLoad only
            // logs, so after a failed load appOpenAd stays null and nothing shows.
            appOpenAd = null;
            loadAd();
        }
        // Cleared on every start, so a return that finds no ad, or lands on the splash, does not
        // carry the flag to a later start.
        inBackground = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The app is in the background once its last started activity stops.
        if (startedActivities.remove(activity) && startedActivities.isEmpty() && !activity.isChangingConfigurations()) {
            inBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
