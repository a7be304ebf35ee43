// Stand-in for kotlinx.coroutines' CompletedExceptionally (internal there): the state of a
// coroutine that ended with an exception.
package jobs;

public class CompletedExceptionally {
    public final Throwable cause;
    public boolean handled;

    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
