/*
 * Shows a splash screen with a Get Started card, posting a SplashRunnable on a main-thread Handler
 * as a timeout. Premium or ad-free users get the card at once. Other users have SplashAdLambda run
 * with the consent result, either directly or from a coroutine on the IO dispatcher.
 * showGetStarted and onDestroy clear every pending callback on that handler. onCreate also loads
 * the stored interstitial count into InterstitialManager and observes its count data for this
 * activity's lifecycle.
 */
package com.ixvoro.flashlight.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ProgressBar;

import app.clicklisteners.ActionClickListener;

import com.google.android.material.card.MaterialCardView;

import ads.AdConsentHelper;

import app.consent.ConsentRequestCoroutine;
import app.consent.IsConsentAllowed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.consent2.ProgressCardBinding;

import app.handlers.LocaleActivity;
import app.handlers.SplashAdLambda;
import app.handlers.SplashAdObserver;
import app.handlers.SplashLayoutLambda;

import interstitial.InterstitialManager;

import lazy.LazyValue;

import kotlin.coroutines.EmptyCoroutineContext;

import utils.AppUtils;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends LocaleActivity {

    public final LazyValue bindingLazy = new LazyValue(new SplashLayoutLambda(this, 0));

    /**
     * The Handler is tied to the main looper, so SplashRunnable runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * postDelayed reads this value at the end of onCreate, after it may be lowered to 4000L when
     * offline, so the timeout is 10 s online and 4 s offline.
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

        // Calling getValue forces remoteConfigRepository to be created now.
        remoteConfigRepository.getValue();

        // Premium or ad-free users skip consent and ads: the card is shown and contentLayout
        // hidden right away. showGetStarted clears the handler here, but the timeout posted at the
        // end of onCreate is still added afterwards.
        if (getPreferences().isPremium() || getPreferences().isAdsRemoved()) {
            showGetStarted();
            AppUtils.hide(getSplashBinding().contentLayout);
        } else {
            SplashAdLambda lambda = new SplashAdLambda(this, 0);
            // When consent is not required the lambda runs at once on this thread with
            // IsConsentAllowed(false). Otherwise ConsentRequestCoroutine is launched on the IO
            // dispatcher in a new scope, with this activity and the lambda.
            boolean consentRequired = AdConsentHelper.shouldRequestConsent(this);
            if (!consentRequired) {
                lambda.invoke(new IsConsentAllowed(false));
            } else {
                CoroutineDispatcher context = Dispatchers.getIO();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentRequestCoroutine(this, lambda, null));
            }
        }

        // The stored "INTERSTITIAL_COUNT_KEY" value, 0 if absent, is copied into the static
        // InterstitialManager.count on every onCreate.
        InterstitialManager.count = this.getPreferences().sharedPreferences.getInt("INTERSTITIAL_COUNT_KEY", 0);
        SplashAdLambda lambda = new SplashAdLambda(this, 1);
        SplashAdObserver observer = new SplashAdObserver(lambda);
        // Registers the observer on the live data bound to this activity's lifecycle
        InterstitialManager.countData.observe(this, observer);

        ProgressCardBinding binding = getSplashBinding();
        binding.cardGetStarted.setOnClickListener(new ActionClickListener(this, 4, binding));

        // Posted last, so every path above is followed by this timeout unless showGetStarted or
        // onDestroy clears the handler later.
        handler.postDelayed(new SplashRunnable(this), splashDelayMs);
    }

    public final void showGetStarted() {
        // Passing null removes every callback and message of this handler, so a timeout already
        // posted cannot fire after the card is shown.
        handler.removeCallbacksAndMessages(null);
        ProgressBar progress = getSplashBinding().progressBar;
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

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A splash left before its timeout drops the pending timeout with it.
        handler.removeCallbacksAndMessages(null);
    }
}
