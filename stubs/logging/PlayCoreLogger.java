// Stands in for Play Core's internal logger (in-app review): writes to log tag "PlayCore" as
// "tag : message".
package logging;

import android.util.Log;

import java.util.Locale;

public class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public static String format(String tag, String message, Object... args) {
        return tag + " : " + String.format(Locale.US, message, args);
    }

    public final void log(String message, Object... args) {
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", format(tag, message, args));
        }
    }
}
