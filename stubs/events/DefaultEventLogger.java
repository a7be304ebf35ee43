// Stand-in for Firebase's analytics event logger (Firebase analytics, not served here): writes
// each event to the Android log.
package events;

import android.util.Log;

import ads.EventPayload;

public class DefaultEventLogger implements EventLogger {
    public void log(String origin, String name, long timeMillis, EventPayload payload) {
        Log.i(origin, name + " at " + timeMillis + ": " + payload);
    }
}
