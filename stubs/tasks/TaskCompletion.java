package tasks;

/**
 * Stands in for Play Core's TaskCompletionSource: completes its task once.
 */
public final class TaskCompletion {
    public final Task<Object> task = new Task<>();

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
