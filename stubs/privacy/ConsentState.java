// Stand-in for the consent SDK's ConsentInformation (not served here), under the name the app's
// code uses. It decides from the consent state kept in the app's default preferences under the
// IAB TCF keys: IABTCF_gdprApplies 1 means consent is required, and IABTCF_PurposeConsents
// starting with "1" means it was given (isGranted is canRequestAds).
package privacy;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import forms.ConsentError;

import loading.InfoLoader;

public final class ConsentState {
    public final Object lock = new Object();
    public boolean requested;
    public final InfoLoader loader;
    private final SharedPreferences preferences;

    ConsentState(Context context, InfoLoader loader) {
        this.loader = loader;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean isGranted() {
        return preferences.getInt("IABTCF_gdprApplies", 0) != 1
                || preferences.getString("IABTCF_PurposeConsents", "").startsWith("1");
    }

    void store(String purposeConsents) {
        preferences.edit().putString("IABTCF_PurposeConsents", purposeConsents).apply();
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(ConsentError error);
    }
}
