// Stands in for Play Core in-app update's AppUpdateManager implementation: the context whose
// package is asked about, and the helper holding the store's update service.
package appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

public final class AppUpdateManagerImpl implements AppUpdateManager {
    public final Context context;
    public final UpdateHelper helper = new UpdateHelper();

    public AppUpdateManagerImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        if (!info.isUpdateTypeAllowed(updateType)) {
            return false;
        }
        try {
            activity.startIntentSenderForResult(info.updateIntent.getIntentSender(), requestCode, null, 0, 0, 0);
            return true;
        } catch (IntentSender.SendIntentException e) {
            return false;
        }
    }
}
