// Stands in for Play Core in-app update's manager provider: always gives the same manager.
package updateservice;

import android.content.Context;

import appupdate.AppUpdateManagerImpl;

public final class UpdateManagerProvider {
    private final AppUpdateManagerImpl manager;

    public UpdateManagerProvider(Context context) {
        this.manager = new AppUpdateManagerImpl(context);
    }

    public Object get() {
        return manager;
    }
}
