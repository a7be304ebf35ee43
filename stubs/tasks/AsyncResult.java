// Stands in for a Play services tasks internal: the outcome of a background task as read by the
// signal code.
package tasks;

public interface AsyncResult {
    boolean isSuccessful();

    Object getResult();
}
