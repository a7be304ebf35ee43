// Stand-in for Firebase's DelegatingScheduledFuture.Resolver (Firebase common, not served here):
// schedules the work and hands back its future, with the completer to tell.
package scheduling;

import app.platform.TypedDelegate;

import java.util.concurrent.ScheduledFuture;

public interface FutureScheduler {
    ScheduledFuture schedule(TypedDelegate delegate);
}
