// Stand-in for Firebase Remote Config's setConfigSettingsAsync task (not served here), under the
// short name the app's code uses: it stores the settings in the remote config.
package a3;

import java.util.concurrent.Callable;

public final class g_2 implements Callable<Void> {
    public final h9.b_2 remoteConfig;
    public final f1.y_2 settings;

    public g_2(h9.b_2 remoteConfig, int kind, f1.y_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.settings = settings;
        return null;
    }
}
