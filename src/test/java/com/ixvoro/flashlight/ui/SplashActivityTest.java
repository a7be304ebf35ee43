/*
 * Robolectric tests of the splash screen, which can show a native ad, reveals a Get Started card
 * once an interstitial loads or a timeout passes, and then opens the language picker or the main
 * screen. Flags such as native, splash_interstitial, open_app, is_premium and isFirstTime are
 * seeded in Prefs before each activity starts. Timeouts are checked against the main looper's
 * virtual clock, measured from a creation time each test records, and asynchronous ad loads are
 * awaited with TestLooper.waitFor.
 */
package com.ixvoro.flashlight.ui;

import static com.ixvoro.flashlight.TestLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.google.firebase.analytics.FirebaseAnalytics;

import interstitial.InterstitialManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.consent2.ProgressCardBinding;
import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = new Prefs(context).sharedPreferences;
        // countData is a static on InterstitialManager shared across tests; resetting it to false
        // keeps a load from an earlier test from showing here.
        InterstitialManager.countData.setValue(false);
    }

    private void offline() {
        // A null active network makes the app see no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until the given time after the splash was created. */
    private static void idleUntil(long created, long millis) {
        // Idles for the gap between now and the target time; for example, created at 1000, a
        // target of 9900 and a clock at 1200 idles 9700 ms, so the target is the same however far
        // setup moved the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + millis - SystemClock.uptimeMillis()));
    }

    private static SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void nativeAdFillsTheFrameWhenOnlineWithNativeOn() throws Exception {
        prefs.edit().putBoolean("native", true).commit();
        SplashActivity activity = start();
        ProgressCardBinding binding = activity.getSplashBinding();
        // Waits for the ad to be added asynchronously instead of idling for a fixed time.
        waitFor(() -> binding.headerSection.adFrame.getChildCount() > 0);
        assertEquals(View.VISIBLE, binding.headerSection.getRoot().getVisibility());
        assertEquals(View.VISIBLE, binding.headerSection.adFrame.getVisibility());
        // The loading shimmer is hidden once the ad is in place.
        assertEquals(View.GONE, binding.headerSection.shimmer.getVisibility());
        // The ad view in the frame is a TextView whose text names its unit, native_ad_unit.
        assertTrue(((TextView) binding.headerSection.adFrame.getChildAt(0)).getText().toString().contains("native_ad_unit"));
    }

    @Test
    public void adViewsHiddenWhenOffline() {
        prefs.edit().putBoolean("native", true).commit();
        offline();
        SplashActivity activity = start();
        // Runs pending work so any ad load or visibility change posted after start has taken
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
        ProgressCardBinding binding = activity.getSplashBinding();
        assertEquals(View.GONE, binding.headerSection.getRoot().getVisibility());
        assertEquals(View.GONE, binding.contentLayout.getVisibility());
        assertEquals(0, binding.headerSection.adFrame.getChildCount());
    }

    @Test
    public void premiumUserGetsNoAdsAndGetStartedAtOnce() {
        prefs.edit().putBoolean("native", true).putBoolean("is_premium", true).commit();
        SplashActivity activity = start();
        shadowOf(Looper.getMainLooper()).idle();
        ProgressCardBinding binding = activity.getSplashBinding();
        assertEquals(View.GONE, binding.contentLayout.getVisibility());
        assertEquals(0, binding.headerSection.adFrame.getChildCount());
        // Premium users skip the wait: the card is visible without any further idling.
        assertEquals(View.VISIBLE, binding.cardGetStarted.getVisibility());
    }

    @Test
    public void getStartedShowsAfterTenSecondsOnline() {
        prefs.edit().putBoolean("splash_interstitial", true).commit();
        // Consent is required and not given, so no splash interstitial is asked for.
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putInt("IABTCF_gdprApplies", 1).commit();
        // Recorded before start so idleUntil offsets are measured from creation.
        long created = SystemClock.uptimeMillis();
        SplashActivity activity = start();
        // Checks both sides of the online timeout: hidden at 9900 ms and shown at 10000 ms.
        idleUntil(created, 9_900);
        assertEquals(View.GONE, activity.getSplashBinding().cardGetStarted.getVisibility());
        idleUntil(created, 10_000);
        assertEquals(View.VISIBLE, activity.getSplashBinding().cardGetStarted.getVisibility());
        // The progress bar is hidden once the card shows.
        assertEquals(View.GONE, activity.getSplashBinding().progressBar.getVisibility());
    }

    @Test
    public void getStartedShowsAfterFourSecondsOffline() {
        prefs.edit().putBoolean("splash_interstitial", true).commit();
        offline();
        long created = SystemClock.uptimeMillis();
        SplashActivity activity = start();
        // Offline the timeout is 4000 ms instead of 10000: hidden at 3900 and shown at 4000.
        idleUntil(created, 3_900);
        assertEquals(View.GONE, activity.getSplashBinding().cardGetStarted.getVisibility());
        idleUntil(created, 4_000);
        assertEquals(View.VISIBLE, activity.getSplashBinding().cardGetStarted.getVisibility());
    }

    @Test
    public void getStartedOpensLanguageOnFirstRunAndLogsTheEvent() {
        // Premium makes the card show at once, with no ads to wait for.
        prefs.edit().putBoolean("is_premium", true).commit();
        SplashActivity activity = start();
        activity.getSplashBinding().cardGetStarted.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocalizationActivity.class.getName(), next.getComponent().getClassName());
        // isFromSplash true lets the language screen go on to onboarding.
        assertTrue(next.getBooleanExtra("isFromSplash", false));
        assertTrue(activity.isFinishing());
        // Checks that the Get Started click was recorded as an analytics event.
        assertTrue(FirebaseAnalytics.getInstance(activity).a.events.contains("ProgressCardBinding - Get Started"));
    }

    @Test
    public void getStartedOpensMainOnceFirstTimeIsSet() {
        // With isFirstTime set, the language screen is skipped and main opens directly.
        prefs.edit().putBoolean("is_premium", true).putBoolean("isFirstTime", true).commit();
        SplashActivity activity = start();
        activity.getSplashBinding().cardGetStarted.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadedSplashInterstitialShowsGetStartedBeforeTheTimeout() throws Exception {
        // A stored INTERSTITIAL_COUNT_KEY of 3 is loaded into the static InterstitialManager.count
        // when the splash starts.
        prefs.edit().putBoolean("splash_interstitial", true).putInt("INTERSTITIAL_COUNT_KEY", 3).commit();
        long created = SystemClock.uptimeMillis();
        SplashActivity activity = start();
        assertEquals(3, InterstitialManager.count);
        // A loaded interstitial shows the card early, and countData is true by then.
        waitFor(() -> activity.getSplashBinding().cardGetStarted.getVisibility() == View.VISIBLE);
        assertTrue(InterstitialManager.countData.getValue());
        assertEquals(View.VISIBLE, activity.getSplashBinding().cardGetStarted.getVisibility());
        // Proves the card came before the 10000 ms online timeout.
        assertTrue(SystemClock.uptimeMillis() - created < 10_000);
    }

    @Test
    public void openAppAdShowsWhenTheAppReturnsToTheForeground() throws Exception {
        prefs.edit().putBoolean("open_app", true).commit();
        SplashActivity splash = start();
        // Lets the splash finish its work before another activity starts.
        waitFor(() -> splash.getSplashBinding().cardGetStarted.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();
        // No open-app ad shows on the first start of another activity.
        assertTrue(ShadowLog.getLogsForTag("AppOpenAd").isEmpty());
        // Stopping and then restarting stands in for leaving the app and coming back; on return
        // the ad is shown over the resumed activity, as the AppOpenAd log line states.
        guide.pause().stop();
        guide.restart().resume();
        assertEquals("Showing app_open_ad_unit over GuideActivity", ShadowLog.getLogsForTag("AppOpenAd").get(0).msg);
    }
}
