/*
 * Adapts the platform measurement manager to the androidx MeasurementManager suspend API. Each
 * override wraps the caller's continuation in a CancellableTask and hands the platform call an
 * executor plus a ContinuationOutcomeReceiver built on that task. It then returns the task's
 * result, which is either COROUTINE_SUSPENDED or the value itself. The registration and deletion
 * calls return Unit once not suspended, while getMeasurementApiStatus returns the raw result.
 */
package measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

import compat.RequestCompat;

import coroutines.CancellableTask;

import executors.ModeExecutor;

import helpers.AdConsentHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import receivers.ContinuationOutcomeReceiver;

public final class MeasurementManagerWrapper extends androidx.privacysandbox.ads.adservices.measurement.MeasurementManager {
    /**
     * The platform manager, fetched once in the constructor; every call goes through it.
     */
    public final android.adservices.measurement.MeasurementManager manager;

    public MeasurementManagerWrapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object systemService = context.getSystemService(MeasurementManager.class);
        // Throws NullPointerException if getSystemService returns null, so a constructed wrapper
        // always holds a manager.
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…:class.java\n            )");
        MeasurementManager measurementManager = (android.adservices.measurement.MeasurementManager) systemService;
        Intrinsics.checkNotNullParameter(measurementManager, "mMeasurementManager");
        this.manager = measurementManager;
    }

    @Override
    public Object getMeasurementApiStatus(Continuation frame) {
        // This is the continuation-passing form of a suspend call: the caller's continuation is
        // intercepted, then wrapped in a task that the outcome receiver below is built on.
        CancellableTask cancellable = new CancellableTask(1, AdConsentHelper.intercepted(frame));
        // Runs before the platform call and before getResult, an order every method here keeps.
        cancellable.initCancellability();
        ModeExecutor executor = new ModeExecutor(2);
        ContinuationOutcomeReceiver callback = new ContinuationOutcomeReceiver(cancellable);
        this.manager.getMeasurementApiStatus(executor, callback);
        // There is no Unit mapping here: the caller gets whatever the task yields, or
        // COROUTINE_SUSPENDED.
        return cancellable.getResult();
    }

    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation frame) {
        CancellableTask cancellable = new CancellableTask(1, AdConsentHelper.intercepted(frame));
        cancellable.initCancellability();
        // Each method builds its own executor; the integer differs between methods and is passed
        // through unchanged.
        ModeExecutor executor = new ModeExecutor(6);
        ContinuationOutcomeReceiver callback = new ContinuationOutcomeReceiver(cancellable);
        this.manager.registerSource(uri, inputEvent, executor, callback);
        Object result = cancellable.getResult();
        // Any non-suspended result is replaced by Unit, the value these registration calls return.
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
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object deleteRegistrations(DeletionRequest deletionRequest, Continuation frame) {
        CancellableTask cancellable = new CancellableTask(1, AdConsentHelper.intercepted(frame));
        cancellable.initCancellability();
        // The androidx request goes through RequestCompat before reaching the platform manager.
        // The executor and receiver are created inline but play the same roles as in the methods
        // above.
        this.manager.deleteRegistrations(RequestCompat.deletion(deletionRequest), new ModeExecutor(0), new ContinuationOutcomeReceiver(cancellable));
        Object result = cancellable.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object registerWebSource(WebSourceRegistrationRequest webSourceRegistrationRequest, Continuation frame) {
        CancellableTask cancellable = new CancellableTask(1, AdConsentHelper.intercepted(frame));
        cancellable.initCancellability();
        // Same shape as deleteRegistrations, with the web source request passed through
        // RequestCompat.
        this.manager.registerWebSource(RequestCompat.webSource(webSourceRegistrationRequest), new ModeExecutor(0), new ContinuationOutcomeReceiver(cancellable));
        Object result = cancellable.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object registerWebTrigger(WebTriggerRegistrationRequest webTriggerRegistrationRequest, Continuation frame) {
        CancellableTask cancellable = new CancellableTask(1, AdConsentHelper.intercepted(frame));
        cancellable.initCancellability();
        // Same again for web triggers; all three request-based calls build their executor with the
        // argument 0.
        this.manager.registerWebTrigger(RequestCompat.webTrigger(webTriggerRegistrationRequest), new ModeExecutor(0), new ContinuationOutcomeReceiver(cancellable));
        Object result = cancellable.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
