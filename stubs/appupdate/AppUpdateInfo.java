// Stands in for Play In-App Update's AppUpdateInfo: whether an update is available (2 = available),
// which update types (1 = immediate, 0 = flexible) the store allows for it, and the store's intent
// that runs the update flow.
package appupdate;

import android.app.PendingIntent;

public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int[] allowedUpdateTypes;
    public final PendingIntent updateIntent;

    public AppUpdateInfo(int updateAvailability, PendingIntent updateIntent, int... allowedUpdateTypes) {
        this.updateAvailability = updateAvailability;
        this.updateIntent = updateIntent;
        this.allowedUpdateTypes = allowedUpdateTypes;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public boolean isUpdateTypeAllowed(int updateType) {
        for (int type : allowedUpdateTypes) {
            if (type == updateType) {
                return true;
            }
        }
        return false;
    }
}
