/*
 * Delivers an IsConsentAllowed to a Mapper callback by translating an int result code when run;
 * the shown callers post it with runOnUiThread.
 */
package app.consent;

import callbacks.Mapper;

public final class ConsentResultRunnable implements Runnable {
    /**
     * The shown callers use 0 (already granted), 2 (granted after the form) and 3 (not granted).
     */
    public final int resultCode;
    public final Mapper callback;

    public ConsentResultRunnable(int resultCode, Mapper callback) {
        this.resultCode = resultCode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Codes 0 and 2 report consent as allowed, all others as not allowed.
        switch (this.resultCode) {
            case 0:
                this.callback.invoke(new IsConsentAllowed(true));
                break;
            // Behaves the same as the default branch.
            case 1:
                this.callback.invoke(new IsConsentAllowed(false));
                break;
            case 2:
                this.callback.invoke(new IsConsentAllowed(true));
                break;
            default:
                this.callback
                       .invoke(new IsConsentAllowed(false));
        }

    }
}
