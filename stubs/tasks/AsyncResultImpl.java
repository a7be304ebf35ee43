// Stands in for a Play services tasks internal: a com.google.android.gms.tasks.Task seen as an
// AsyncResult, with addListener running a Runnable once the task completes.
package tasks;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class AsyncResultImpl implements AsyncResult {
    private final Task<?> task;

    public AsyncResultImpl(Task<?> task) {
        this.task = task;
    }

    public void addListener(Executor executor, Runnable listener) {
        task.addOnCompleteListener(executor, completed -> listener.run());
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    @Override
    public Object getResult() {
        return task.getResult();
    }
}
