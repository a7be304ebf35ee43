package measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import adservices.AppUtils;

import basics.Unit;

import checks.NullChecks;

import compat.RequestCompat;

import continuations.Continuation;

import coroutines.CancellableTask;

import executors.ModeExecutor;

import helpers.AdConsentHelper;

import intrinsics.CoroutineSingletons;

import receivers.ContinuationOutcomeReceiver;

/**
 * Adapts the platform MeasurementManager to continuation-style calls. Each call parks the caller's
 * continuation and resumes it from the platform's outcome callback.
 */
public final class MeasurementManagerWrapper extends AppUtils {
    public final android.adservices.measurement.MeasurementManager manager;

    public MeasurementManagerWrapper(Context context) {
        NullChecks.checkParameter(context, "context");
        // Fails through checkExpression when the context has no measurement service, so manager is
        // never null once construction returns.
        Object systemService = context.getSystemService(MeasurementManager.class);
        NullChecks.checkExpression(systemService, "context.getSystemService…:class.java\n            )");
        MeasurementManager measurementManager = (android.adservices.measurement.MeasurementManager) systemService;
        NullChecks.checkParameter(measurementManager, "mMeasurementManager");
        this.manager = measurementManager;
    }

    @Override
    public Object getMeasurementApiStatus(Continuation frame) {
        // The intercepted frame is wrapped so the outcome callback can resume it. Cancellability
        // is set up before the request reaches the platform.
        CancellableTask cancellable = new CancellableTask(1, AdConsentHelper.intercepted(frame));
        cancellable.initCancellability();
        ModeExecutor executor = new ModeExecutor(2);
        ContinuationOutcomeReceiver callback = new ContinuationOutcomeReceiver(cancellable);
        this.manager.getMeasurementApiStatus(executor, callback);
        // Yields the delivered status, or the suspended marker when the callback has not run yet.
        return cancellable.getResult();
    }

    /**
     * Same flow as the status call, but the caller gets no value back, only completion.
     */
    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation frame) {
        CancellableTask cancellable = new CancellableTask(1, AdConsentHelper.intercepted(frame));
        cancellable.initCancellability();
        ModeExecutor executor = new ModeExecutor(6);
        ContinuationOutcomeReceiver callback = new ContinuationOutcomeReceiver(cancellable);
        this.manager.registerSource(uri, inputEvent, executor, callback);
        Object result = cancellable.getResult();
        // The suspended marker passes through unchanged. Any delivered result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object registerTrigger(Uri uri, Continuation frame) {
        CancellableTask cancellable = new CancellableTask(1, AdConsentHelper.intercepted(frame));
        cancellable.initCancellability();
        ModeExecutor executor = new ModeExecutor(3);
        ContinuationOutcomeReceiver callback = new ContinuationOutcomeReceiver(cancellable);
        this.manager.registerTrigger(uri, executor, callback);
        Object result = cancellable.getResult();
        // Like registerSource: the suspended marker is kept, and anything else becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public Object deleteRegistrations(DeletionRequest deletionRequest, Continuation frame) {
        new CancellableTask(1, AdConsentHelper.intercepted(frame)).initCancellability();
        RequestCompat.deletion();
        throw null;
    }

    public Object registerWebSource(WebSourceRegistrationRequest webSourceRegistrationRequest, Continuation frame) {
        new CancellableTask(1, AdConsentHelper.intercepted(frame)).initCancellability();
        RequestCompat.webSource();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerRegistrationRequest webTriggerRegistrationRequest, Continuation frame) {
        new CancellableTask(1, AdConsentHelper.intercepted(frame)).initCancellability();
        RequestCompat.webTrigger();
        throw null;
    }
}
