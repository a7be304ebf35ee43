package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Onboarding's first-launch flag, written through its editor into the app's preferences file
 * "app_prefs".
 */
public final class FirstLaunchEditor {
    public final SharedPreferences.Editor editor;

    public FirstLaunchEditor(Context context) {
        editor = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit();
    }
}
