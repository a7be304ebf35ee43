package com.ixvoro.flashlight.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.lifecycle.l_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.w_2;
import androidx.lifecycle.x_2;
import androidx.lifecycle.y_2;

import app.clicklisteners.ActionClickListener;

import collections.MapEntry;
import collections.SafeIterableMap;

import com.google.android.material.card.MaterialCardView;

import consent.AdConsentHelper;

import app.consent.ConsentRequestCoroutine;
import app.consent.IsConsentAllowed;

import coroutines.IoDispatchers;

import app.consent2.ProgressCardBinding;

import dispatch.AdConfig;

import app.handlers.LocaleActivity;
import app.handlers.SplashAdLambda;
import app.handlers.SplashAdObserver;
import app.handlers.SplashLayoutLambda;

import interstitial.InterstitialManager;

import launcher.AdDisplay;

import kotlin.Lazy;
import kotlin.LazyKt;

import scheduler.IoContext;

import utils.AppUtils;

/**
 * Splash screen. It shows Get Started when the posted timeout runs, or earlier when showGetStarted
 * is called.
 */
@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends LocaleActivity {

    public final Lazy bindingLazy = LazyKt.lazy(new SplashLayoutLambda(this, 0));

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 10 s when online. onCreate cuts it to 4 s when offline.
     */
    public long splashDelayMs = 10_000L;

    public static final int defaultCount = 0;

    public final ProgressCardBinding getSplashBinding() {
        return (ProgressCardBinding) bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getSplashBinding().rootView);

        getSplashBinding().cardGetStarted.setOnClickListener(new ActionClickListener(this, 4, getSplashBinding()));

        if (!AppUtils.isOnline(this)) splashDelayMs = 4000L;

        // Calling getValue forces analyticsTracker to be created now.
        analyticsTracker.getValue();

        // Premium and ad-free users skip consent and ads entirely. The button appears at once and
        // the ad container is hidden.
        if (getPreferences().isPremium() || getPreferences().isAdFree()) {
            showGetStarted();
            AppUtils.hide(getSplashBinding().containerAds);
        } else {
            SplashAdLambda lambda = new SplashAdLambda(this, 0);
            boolean consentRequired = AdConsentHelper.shouldRequestConsent(this);
            // When no consent request is needed, the lambda runs at once with
            // IsConsentAllowed(false). Otherwise it runs from ConsentRequestCoroutine.
            if (!consentRequired) {
                lambda.invoke(new IsConsentAllowed(false));
            } else {
                IoContext context = IoDispatchers.dispatcher;
                AdDisplay.launch(AdConsentHelper.createScope(AdConfig.dispatcher), new ConsentRequestCoroutine(this, lambda, null));
            }
        }

        // Restores the saved interstitial count into a static field, starting at 0 when nothing is
        // saved.
        InterstitialManager.count = this.getPreferences().sharedPreferences.getInt("INTERSTITIAL_COUNT_KEY", 0);
        y_2 counter = InterstitialManager.countData;
        SplashAdLambda lambda = new SplashAdLambda(this, 1);
        SplashAdObserver observer = new SplashAdObserver(lambda);
        y_2.a("observe");
        s_2 lifecycle = this.m;
        // Registers the observer on the live data bound to this activity's lifecycle
        if (lifecycle.f != l_2.DESTROYED) {
            w_2 wrapper = new w_2(counter, this, observer);
            SafeIterableMap map = counter.b;
            MapEntry existingEntry = map.get(observer);
            Object existing;
            // An observer that is already present keeps its existing wrapper. Otherwise a new
            // entry is appended at the list end, and the first entry also becomes start.
            if (existingEntry != null) {
                existing = existingEntry.value;
            } else {
                MapEntry newEntry = new MapEntry(observer, wrapper);
                ++map.size;
                MapEntry last = map.end;
                if (last == null) {
                    map.start = newEntry;
                } else {
                    last.next = newEntry;
                    newEntry.previous = last;
                }
                map.end = newEntry;
                existing = null;
            }

            x_2 observerWrapper = (x_2) existing;
            // Re-adding an observer is allowed only for this same activity.
            if (observerWrapper != null && !observerWrapper.d(this)) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            if (observerWrapper == null) {
                lifecycle.a(wrapper);
            }
        }

        ProgressCardBinding binding = getSplashBinding();
        binding.cardGetStarted.setOnClickListener(new ActionClickListener(this, 4, binding));

        // The timeout is posted on handler, so showGetStarted's removeCallbacksAndMessages cancels
        // it.
        handler.postDelayed(new unnamed.SplashRunnable(13, this), splashDelayMs);
    }

    public final void showGetStarted() {
        // null clears every pending callback and message on this handler, the splash timeout
        // included.
        handler.removeCallbacksAndMessages(null);
        ProgressBar progress = getSplashBinding().progress;
        AppUtils.hide(progress);
        MaterialCardView cardGetStarted = getSplashBinding().cardGetStarted;
        AppUtils.show(cardGetStarted);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("SPLASH", "onCreate: ");
    }

    @Override
    public final void onStart() {
        super.onStart();
        Log.d("SPLASH", "onStart: ");
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.d("SPLASH", "onCreate: ");
    }
}
