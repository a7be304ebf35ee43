/*
 * PermissionX calls onForwardToSettings with the permissions that can no longer be requested in
 * the app. The dialog texts come from the activity's string resources, so they follow its locale.
 * Its positive button takes the user to the app's settings screen.
 */
package redirect;

import android.app.Activity;

import com.er.flashlight.flash.alert.led.R;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * For permissions denied for good: offers to open the app's settings page to allow them there.
 */
public final class SettingsRedirectCallback implements ForwardToSettingsCallback {
    public final Activity activity;
    public final int variant;

    public SettingsRedirectCallback(Activity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        scope.showForwardToSettingsDialog(deniedList, activity.getString(R.string.allow_in_settings),
                activity.getString(R.string.open_settings), activity.getString(R.string.cancel));
    }
}
