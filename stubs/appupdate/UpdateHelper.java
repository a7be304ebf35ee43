// Stands in for Play Core in-app update's service helper. There is no Play Store on this host, so
// no update service can be bound and service stays null.
package appupdate;

import diagnostics.PlayLogger;
import updateservice.UpdateService;

public final class UpdateHelper {
    /** Logs the update info requests. */
    public static final PlayLogger logger = new PlayLogger("AppUpdateService");
    public UpdateService service;
}
