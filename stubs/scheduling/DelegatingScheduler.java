// Stand-in for Firebase's DelegatingScheduledExecutorService (Firebase common, not served here):
// the scheduled executor that delayed work goes through.
package scheduling;

import java.util.concurrent.ScheduledExecutorService;

public final class DelegatingScheduler {
    public final ScheduledExecutorService executor;

    public DelegatingScheduler(ScheduledExecutorService executor) {
        this.executor = executor;
    }
}
