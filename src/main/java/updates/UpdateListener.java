package updates;

import appupdate.AppUpdateInfo;
import appupdate.AppUpdateManager;
import com.ixvoro.flashlight.ui.MainActivity;
import tasks.OnSuccessListener;

/**
 * Starts the store's update flow (of updateType; 1 is immediate) when the update info says an
 * update is available. Its result comes back to MainActivity.onActivityResult.
 */
public final class UpdateListener implements OnSuccessListener<AppUpdateInfo> {
    public final AppUpdateManager manager;
    public final int updateType;
    public final MainActivity activity;

    public UpdateListener(AppUpdateManager manager, int updateType, MainActivity activity) {
        this.manager = manager;
        this.updateType = updateType;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo info) {
        // 2 is UPDATE_AVAILABLE.
        if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(updateType)) {
            manager.startUpdateFlowForResult(info, updateType, activity, activity.updateRequestCode);
        }
    }
}
