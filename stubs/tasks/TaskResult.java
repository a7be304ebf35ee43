package tasks;

/**
 * Stands in for Play services' Task as a success continuation hands it back: holds the real
 * Play services task.
 */
public final class TaskResult {
    public final com.google.android.gms.tasks.Task task;

    public TaskResult(com.google.android.gms.tasks.Task task) {
        this.task = task;
    }
}
