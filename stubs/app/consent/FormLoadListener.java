// Stands in for the consent SDK's OnConsentFormLoadSuccessListener.
package app.consent;

import forms.ConsentResultHandler;

public interface FormLoadListener {
    void onFormLoaded(ConsentResultHandler form);
}
