/*
 * Runs a background thread that calls the owner's onTimeout if readyLatch is not counted down
 * within timeoutMillis, or if the thread is interrupted while waiting. The owner is held weakly,
 * so a collected owner gets no callback and timedOut stays false. The thread starts at the end of
 * the constructor, after every field is assigned, so run() sees all of them.
 */
package app.timeout;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog extends Thread {
    /**
     * A weak reference, so the watchdog does not keep the owner reachable while it waits.
     */
    public final WeakReference ownerRef;
    public final long timeoutMillis;
    public final CountDownLatch readyLatch;
    /**
     * Volatile so other threads see the update. It is set only after onTimeout returns, and only
     * when the owner was still reachable.
     */
    public volatile boolean timedOut;

    public TimeoutWatchdog(TimeoutCallback owner, long timeoutMillis) {
        ownerRef = new WeakReference<>(owner);
        this.timeoutMillis = timeoutMillis;
        readyLatch = new CountDownLatch(1);
        timedOut = false;
        start();
    }

    @Override
    public final void run() {
        WeakReference<TimeoutCallback> ref = ownerRef;
        try {
            // await returns false when the wait runs out before the count reaches zero; a
            // countdown in time ends the thread with no callback.
            if (!readyLatch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                // send timeout callback
                TimeoutCallback callback = ref.get();
                if (callback != null) {
                    callback.onTimeout();
                    timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            // also send timeout callback
            TimeoutCallback callback = ref.get();
            // An interrupt is treated the same as an elapsed timeout.
            if (callback != null) {
                callback.onTimeout();
                timedOut = true;
            }
        }
    }
}
