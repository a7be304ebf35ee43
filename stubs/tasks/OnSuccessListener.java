package tasks;

/**
 * Stands in for Play Core's OnSuccessListener: called with the result of a successful Task.
 */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
