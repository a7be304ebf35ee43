package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, in the file "app_prefs" that CallReceiver also reads.
 */
public final class Prefs {

    public final SharedPreferences sharedPreferences;

    public Prefs(Context context) {
        sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public final void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Set only by a purchase, which the billing service reports; false until then.
     */
    public final boolean isPremium() {
        return sharedPreferences.getBoolean("is_premium", false);
    }

    public final boolean isAdsRemoved() {
        return sharedPreferences.getBoolean("is_ad_free", false);
    }

    /**
     * The last onboarding page stores IS_FIRST_TIME_LAUNCH false.
     */
    public final boolean isOnboardingDone() {
        return !sharedPreferences.getBoolean("IS_FIRST_TIME_LAUNCH", true);
    }
}
