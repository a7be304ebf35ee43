// Stand-in for the Google Mobile Ads overlay tracker (ads SDK, not served here): its stored
// overlay state and the events it reports, written to the Android log.
package overlay;

import android.util.Log;

import java.util.Map;

public class OverlayTracker {
    public String token;
    public Object session;
    public boolean shown;

    public void report(String eventName, Map<String, String> params) {
        Log.i("OverlayTracker", eventName + " " + params);
    }
}
