// Stands in for Play Core's InstallException / ReviewException: a store request failed with the
// store's error code. api is 1 for in-app update, 2 for in-app review.
package errors;

public final class UpdateError extends Exception {
    public final int errorCode;
    public final int api;

    public UpdateError(int errorCode, int api) {
        super((api == 1 ? "Install Error(" : "Review Error(") + errorCode + ")");
        this.errorCode = errorCode;
        this.api = api;
    }
}
