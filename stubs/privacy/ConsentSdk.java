// Stand-in for the User Messaging Platform consent SDK's entry point (UserMessagingPlatform, not
// served here), under the name the app's code uses. Its consent form is a plain dialog: Consent or
// Do not consent is stored as the IAB TCF purpose consents that ConsentState reads, and the
// listener runs when the dialog closes.
package privacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import forms.ConsentError;

public final class ConsentSdk {
    public final ConsentStateFactory stateFactory;

    private ConsentSdk(Context context) {
        stateFactory = new ConsentStateFactory(context.getApplicationContext());
    }

    public static ConsentSdk from(Context context) {
        return new ConsentSdk(context);
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        ConsentState state = (ConsentState) from(activity).stateFactory.createProvider();
        if (state.isGranted()) {
            listener.onConsentFormDismissed(null);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("This app asks for your consent to use your personal data to show ads.")
                .setPositiveButton("Consent", (dialog, which) -> state.store("1111111111"))
                .setNegativeButton("Do not consent", (dialog, which) -> state.store("0000000000"))
                .setOnDismissListener(dialog -> listener.onConsentFormDismissed(null))
                .show();
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(ConsentError error);
    }
}
