package taskutil;

import tasks.Task;
import tasks.TaskCompletion;

/**
 * Stands in for Play Core's Tasks helper: a task that has already failed.
 */
public final class TaskFactory {
    public static Task forException(Exception exception) {
        TaskCompletion completion = new TaskCompletion();
        completion.setException(exception);
        return completion.task;
    }
}
