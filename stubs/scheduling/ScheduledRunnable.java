// Stand-in for the scheduled step of Firebase's DelegatingScheduledExecutorService (Firebase
// common, not served here): runs the task when its delay is over and tells the completer.
package scheduling;

import app.platform.TypedDelegate;

public final class ScheduledRunnable implements Runnable {
    public final Runnable runnable;
    public final TypedDelegate completer;

    public ScheduledRunnable(DelegatingScheduler scheduler, Runnable runnable, TypedDelegate completer, int kind) {
        this.runnable = runnable;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } catch (RuntimeException e) {
            completer.onFailure(e);
            return;
        }
        completer.onSuccess(null);
    }
}
