package interstitial;

import androidx.lifecycle.MutableLiveData;

/**
 * Interstitial state: the count restored from INTERSTITIAL_COUNT_KEY, and countData, which turns
 * true when the splash interstitial has loaded (false when it failed); the splash observes it.
 */
public final class InterstitialManager {
    public static int count;

    public static final MutableLiveData<Boolean> countData = new MutableLiveData<>();
}
