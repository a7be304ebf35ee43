package tasks;

/**
 * Stands in for Play services' SuccessContinuation in the form its implementer here has (then is
 * named toSuccessTask): makes the next task from a successful task's result.
 */
public interface TaskContinuation {
    TaskResult toSuccessTask(Object result);
}
