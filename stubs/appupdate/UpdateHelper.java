package appupdate;

import diagnostics.PlayLogger;
import updateservice.UpdateService;

/**
 * Stands in for Play Core in-app update's service helper. There is no Play Store on this host, so
 * no update service can be bound and service stays null.
 */
public final class UpdateHelper {
    /** Logs the update info requests. */
    public static final PlayLogger logger = new PlayLogger("AppUpdateService");
    public UpdateService service;
}
