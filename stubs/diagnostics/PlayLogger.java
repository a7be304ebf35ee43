// Stands in for Play Core's internal logger (in-app update's copy of PlayCoreLogger).
package diagnostics;

import logging.PlayCoreLogger;

public final class PlayLogger extends PlayCoreLogger {
    public PlayLogger(String tag) {
        super(tag);
    }
}
