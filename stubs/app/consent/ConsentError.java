// Stands in for a consent SDK internal: an error with a code, turned into the public FormError
// (forms.ConsentError) for listeners.
package app.consent;

public final class ConsentError extends Exception {
    public final int code;

    public ConsentError(String message, int code) {
        super(message);
        this.code = code;
    }

    public forms.ConsentError toFormError() {
        return new forms.ConsentError(code, getMessage());
    }
}
