package ads;

import android.content.Context;

import privacy.ConsentSdk;
import privacy.ConsentState;

import utils.AppUtils;

/**
 * Consent state shared by the splash's consent request and the ad loads.
 */
public final class AdConsentHelper {
    /**
     * Set by ConsentRequestCoroutine before it asks for a consent info update.
     */
    public static ConsentState consentInformation;

    /**
     * Consent is asked whenever there is a network to ask it over.
     */
    public static boolean shouldRequestConsent(Context context) {
        return AppUtils.isOnline(context);
    }

    public static boolean canRequestAds(Context context) {
        return ((ConsentState) ConsentSdk.from(context).stateFactory.createProvider()).isGranted();
    }
}
