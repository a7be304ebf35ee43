// Stand-in for the consent SDK's FormError (not served here), under the name the app's code uses.
package forms;

public final class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
