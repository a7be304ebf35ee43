/*
 * Starts a consent check as a coroutine body that never suspends and always returns Unit. It reads
 * the consent state for the activity and stores it in AdConsentHelper.consentInformation. If
 * consent is already granted, it posts result code 0 to the callback on the UI thread. Otherwise
 * it marks the state as requested and submits a LoadTask to the state's loader executor, with a
 * kind 0 TransportEventTask for success and an ActivityCallback for failure. On success,
 * TransportEventTask passes control to ConsentResultHandler.
 */
package app.consent;

import android.app.Activity;
import android.util.Log;

import ads.AdConsentHelper;

import app.util.InternalUtils;

import callbacks.Combiner;
import callbacks.Mapper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.Executor;

import listeners.ActivityCallback;

import loading.InfoLoader;

import privacy.ConsentSdk;
import privacy.ConsentState;
import privacy.ConsentStateFactory;

import requests.ConsentRequest;

import runners.LoadTask;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Two-argument suspend block: a CoroutineScope and a completion. create stores the scope in p$ for
 * invokeSuspend.
 */
public final class ConsentRequestCoroutine extends SuspendLambda implements Combiner {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, uses its class name as a log
     * tag and hands it on to TransportEventTask.
     */
    public Object p$;
    public final Activity activity;
    public final Mapper callback;

    public ConsentRequestCoroutine(Activity activity, Mapper callback, Continuation completion) {
        // Arity 2 matches invoke(scope, completion).
        super(2, completion);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each invocation gets a fresh instance, so p$ is never shared between runs.
        ConsentRequestCoroutine coroutine = new ConsentRequestCoroutine(this.activity, this.callback, completion);
        coroutine.p$ = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConsentRequestCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        InternalUtils.throwIfFailure(result);
        CoroutineScope scope = (CoroutineScope) this.p$;
        long startTimeMillis = System.currentTimeMillis();
        ConsentRequest request = new ConsentRequest();
        request.enabled = false;
        request.options = null;
        request.settings = null;
        ConsentState state = (ConsentState) ((ConsentStateFactory) ConsentSdk.from(this.activity).stateFactory).createProvider();
        Intrinsics.checkNotNull(state, "getConsentInformation(...)");
        // Stored in a shared static so ConsentResultHandler can reread the same state when the
        // form flow ends.
        AdConsentHelper.consentInformation = state;
        if (state.isGranted()) {
            Log.e(scope.getClass().getName(), "Consent: Already allowed!!");
            Activity activity = this.activity;
            Mapper callback = this.callback;
            // Code 0 becomes IsConsentAllowed(true) in ConsentResultRunnable.
            activity.runOnUiThread(new ConsentResultRunnable(0, callback));
            return Unit.INSTANCE;
        }

        ConsentState consentInformation = AdConsentHelper.consentInformation;
        // A null field throws the way an uninitialized Kotlin lateinit property does; the
        // following throw null is never reached.
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        Activity activity = this.activity;
        Mapper callback = this.callback;
        TransportEventTask resultTask = new TransportEventTask(startTimeMillis, activity, callback, scope);
        ActivityCallback failureCallback = new ActivityCallback(activity, 2, callback);
        // The requested flag is written under the state's own lock.
        synchronized (consentInformation.lock) {
            consentInformation.requested = true;
        }
        InfoLoader loader = consentInformation.loader;
        LoadTask loadTask = new LoadTask(loader, activity, request, resultTask, failureCallback, 3);
        ((Executor) loader.executor).execute(loadTask);
        // Returns before loading finishes; the outcome arrives later through resultTask or
        // failureCallback.
        return Unit.INSTANCE;
    }
}
