// Stand-in for the Google Mobile Ads client log (ads SDK, not served here).
package logging;

import android.util.Log;

public final class AppLog {
    private AppLog() {
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
