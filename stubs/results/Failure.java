// Stand-in for kotlin.Result.Failure (internal in kotlin-stdlib): a failed result and its
// exception.
package results;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
