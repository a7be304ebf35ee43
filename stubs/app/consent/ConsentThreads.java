// Stands in for a consent SDK internal: the executors the consent SDK dispatches work on.
package app.consent;

import java.util.concurrent.Executor;

public final class ConsentThreads {
    public final Executor backgroundExecutor;

    public ConsentThreads(Executor backgroundExecutor) {
        this.backgroundExecutor = backgroundExecutor;
    }
}
