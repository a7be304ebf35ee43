package taskutil;

import com.google.android.gms.tasks.Tasks;

import tasks.Task;
import tasks.TaskCompletion;
import tasks.TaskResult;

/**
 * Stands in for Play Core's Tasks helper: a task that has already failed; and for Play services'
 * Tasks.forResult: a task that has already succeeded.
 */
public final class TaskFactory {
    public static Task forException(Exception exception) {
        TaskCompletion completion = new TaskCompletion();
        completion.setException(exception);
        return completion.task;
    }

    public static TaskResult completed(Object result) {
        return new TaskResult(Tasks.forResult(result));
    }
}
