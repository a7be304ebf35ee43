// Stand-in for Play tasks' direct executors (package-private TaskExecutors.zza there): run the
// listener on the thread that completes the task.
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutor {
    public static final Executor SAME_THREAD = Runnable::run;

    private TaskExecutor() {
    }
}
