/*
 * One class whose four generic fields are reused for unrelated callbacks, with the constructor
 * deciding what each field holds. The consent constructor (kind 0) makes
 * onConsentInfoUpdateSuccess open the form through ConsentResultHandler. dispatchEvent reads the
 * fields as two strings, a time and an EventPayload for logging. schedule reads them as a
 * DelegatingScheduler, a task and a TimeUnit, with timeMillis as the delay. recordAttempt (kind 1
 * constructor) increments event attempts and books the next backend call. Each method casts the
 * fields, so calling one on an instance built for another use throws ClassCastException.
 */
package app.consent;

import android.app.Activity;

import ads.EventPayload;

import app.platform.TypedDelegate;

import backend.TransportTarget;

import callbacks.Mapper;

import deferred.EventHandler;
import deferred.LazyProvider;

import events.DefaultEventLogger;
import events.EventLogger;

import guards.AttemptRecorder;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import queries.StatementTask;

import scheduling.DelegatingScheduler;
import scheduling.FutureScheduler;
import scheduling.ScheduledRunnable;

import kotlinx.coroutines.CoroutineScope;

import store.BackendCallUpdate;
import store.EventDatabase;

import tasks.ScheduledCallable;

import time.WallClock;

import upload.EventUploader;

// kind selects which of the wrapped operations this instance performs.
public final class TransportEventTask implements AttemptRecorder, FutureScheduler, EventHandler, privacy.ConsentState.OnConsentInfoUpdateSuccessListener {

    public final int kind;

    /**
     * Holds an Activity, EventUploader, DelegatingScheduler or String, depending on the use.
     */
    public final Object tag;

    /**
     * Holds the start time for consent, the delay for schedule, and the offset added to the clock
     * in recordAttempt.
     */
    public final long timeMillis;

    public final Object payload;

    public final Object callback;

    public TransportEventTask(long timeMillis, Activity activity, Mapper mapper, CoroutineScope scope) {
        this.kind = 0;
        this.tag = activity;
        this.timeMillis = timeMillis;
        this.payload = scope;
        this.callback = mapper;
    }

    /**
     * Consent variant: once the consent information is up to date, loads and shows the form when
     * one is required; ConsentResultHandler reports the outcome.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        Activity activity = (Activity) this.tag;
        ConsentResultHandler handler = new ConsentResultHandler(this.timeMillis, activity, (Mapper) this.callback, (CoroutineScope) this.payload);
        // The method reference passes each form result, a null error included, to the handler.
        privacy.ConsentSdk.loadAndShowConsentFormIfRequired(activity, handler::onConsentResult);
    }

    @Override
    public final void dispatchEvent(LazyProvider provider) {
        String tagText = (String) this.tag;
        String payloadText = (String) this.payload;
        long time = this.timeMillis;
        EventPayload eventPayload = (EventPayload) this.callback;
        ((DefaultEventLogger) ((EventLogger) provider.get())).log(tagText, payloadText, time, eventPayload);
    }

    @Override
    public final ScheduledFuture schedule(TypedDelegate delegate) {
        int kind = this.kind;
        long delay = this.timeMillis;
        Object unitObject = this.callback;
        Object task = this.payload;
        Object target = this.tag;
        // Only kind 2 wraps a Callable; every other kind, 0 and 1 included, is treated as a
        // Runnable.
        switch (kind) {
            case 2:
                DelegatingScheduler scheduler = (DelegatingScheduler) target;
                Callable callable = (Callable) task;
                TimeUnit timeUnit = (TimeUnit) unitObject;
                // Throws NullPointerException here if the scheduler is null.
                scheduler.getClass();
                ScheduledCallable scheduledCallable = new ScheduledCallable(scheduler, callable, delegate, 2);
                return scheduler.executor.schedule(scheduledCallable, delay, timeUnit);
            default:
                DelegatingScheduler runnableScheduler = (DelegatingScheduler) target;
                Runnable runnable = (Runnable) task;
                TimeUnit runnableTimeUnit = (TimeUnit) unitObject;
                // Throws NullPointerException here if the scheduler is null.
                runnableScheduler.getClass();
                ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnableScheduler, runnable, delegate, 2);
                return runnableScheduler.executor.schedule(scheduledRunnable, delay, runnableTimeUnit);
        }
    }

    @Override
    public final Object recordAttempt() {
        EventUploader uploader = (EventUploader) this.tag;
        Iterable iterable = (Iterable) this.payload;
        TransportTarget target = (TransportTarget) this.callback;
        EventDatabase database = (EventDatabase) uploader.eventStore;
        database.getClass();
        // Skipped for an empty iterable, so no UPDATE is built with an empty id list.
        if (iterable.iterator().hasNext()) {
            String ids = EventDatabase.idList(iterable);
            StringBuilder builder = new StringBuilder();
            builder.append("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ");
            builder.append(ids);
            String sql = builder.toString();
            // The statement task receives the attempt update plus a count, per transport, of
            // events with 16 or more attempts.
            StatementTask statementTask = new StatementTask(database, sql, "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", 2);
            database.transact(statementTask);
        }
        // Runs even when no ids were given: for example, a clock at 10000 with timeMillis 5000
        // stores 15000 for the target.
        long nextTime = ((WallClock) uploader.clock).now() + this.timeMillis;
        BackendCallUpdate update = new BackendCallUpdate(nextTime, target);
        database.transact(update);
        return null;
    }

    /**
     * General constructor; the caller picks kind and what each field holds.
     */
    public TransportEventTask(Object tag, Object payload, long timeMillis, Object callback, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.payload = payload;
        this.timeMillis = timeMillis;
        this.callback = callback;
    }

    /**
     * Kind 1 instance used by recordAttempt.
     */
    public TransportEventTask(EventUploader uploader, Iterable iterable, TransportTarget target, long timeMillis) {
        this.kind = 1;
        this.tag = uploader;
        this.payload = iterable;
        this.callback = target;
        this.timeMillis = timeMillis;
    }
}
