// Stand-in for the Runnable::run executor that androidx's measurement manager hands the platform:
// runs each task on the calling thread, whatever the call site's number.
package executors;

import java.util.concurrent.Executor;

public final class ModeExecutor implements Executor {
    public ModeExecutor(int mode) {
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
