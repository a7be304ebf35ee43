// Stands in for a consent SDK internal: work run for a ConsentManager; kind 1 configures the app
// assets (name and package of the form's activity) for the consent form.
package app.consent;

import android.content.Context;
import android.util.Log;

import app.consent2.ConsentManager;

public final class ConsentRunnable implements Runnable {
    private final ConsentManager manager;
    private final int kind;

    public ConsentRunnable(ConsentManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            Context context = (Context) manager.executor;
            Log.d("UserMessagingPlatform", "App assets: " + context.getApplicationInfo().loadLabel(context.getPackageManager())
                    + " (" + context.getPackageName() + ")");
        }
    }
}
