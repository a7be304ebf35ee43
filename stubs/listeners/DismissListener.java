// Stands in for the consent SDK's OnConsentFormDismissedListener (null error: dismissed normally).
package listeners;

import forms.ConsentError;

public interface DismissListener {
    void onDismissed(ConsentError error);
}
