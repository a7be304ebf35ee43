package updates;

import appupdate.AppUpdateInfo;
import appupdate.AppUpdateManager;
import callbacks.Mapper;
import com.ixvoro.flashlight.ui.MainActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Starts the store's update flow (of updateType; 1 is immediate) when the update info says an
 * update is available. Its result comes back to MainActivity.onActivityResult.
 */
public final class UpdateListener extends Lambda<Object> implements Mapper {
    public final AppUpdateManager manager;
    public final int updateType;
    public final MainActivity activity;

    public UpdateListener(AppUpdateManager manager, int updateType, MainActivity activity) {
        super(1);
        this.manager = manager;
        this.updateType = updateType;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdateInfo info = (AppUpdateInfo) obj;
        // 2 is UPDATE_AVAILABLE.
        if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(updateType)) {
            manager.startUpdateFlowForResult(info, updateType, activity, activity.updateRequestCode);
        }
        return Unit.INSTANCE;
    }
}
