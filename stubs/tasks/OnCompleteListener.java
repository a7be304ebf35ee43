package tasks;

/**
 * Stands in for Play Core's OnCompleteListener: called with a Task once it has succeeded or failed.
 */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
