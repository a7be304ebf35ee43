// Stand-in for the scheduled step of Firebase's DelegatingScheduledExecutorService (Firebase
// common, not served here): calls the task when its delay is over and tells the completer.
package tasks;

import app.platform.TypedDelegate;

import java.util.concurrent.Callable;

import scheduling.DelegatingScheduler;

public final class ScheduledCallable implements Callable<Object> {
    public final Callable callable;
    public final TypedDelegate completer;

    public ScheduledCallable(DelegatingScheduler scheduler, Callable callable, TypedDelegate completer, int kind) {
        this.callable = callable;
        this.completer = completer;
    }

    @Override
    public Object call() throws Exception {
        Object result;
        try {
            result = callable.call();
        } catch (Exception e) {
            completer.onFailure(e);
            throw e;
        }
        completer.onSuccess(result);
        return result;
    }
}
