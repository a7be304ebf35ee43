// Stands in for Play Core in-app update's connection to the Play Store update service: requests
// run on its handler. This host has no Play Store, so nothing implements it.
package updateservice;

import android.os.Handler;

import appupdate.AppUpdateInfo;

public interface UpdateService {
    Handler getHandler();

    AppUpdateInfo requestUpdateInfo(String packageName) throws Exception;
}
