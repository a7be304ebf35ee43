// Stands in for Play Core in-app update's component: provides the app update manager.
package inject;

import android.content.Context;

import updateservice.UpdateManagerProvider;

public final class UpdateComponent {
    public final UpdateManagerProvider managerProvider;

    public UpdateComponent(Context context) {
        this.managerProvider = new UpdateManagerProvider(context);
    }
}
