// Stands in for Play Core in-app update's AppUpdateManager: starts the store's update flow.
// AppUpdateManagerImpl is the one implementation.
package appupdate;

import android.app.Activity;

public interface AppUpdateManager {
    /** Returns whether the update flow started. */
    boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode);
}
