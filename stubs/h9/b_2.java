// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served here), under the short
// name the app's code uses. There is no backend: a fetch completes with no new values and
// activating (a) changes nothing, so every value comes from the in-app defaults (e).
package h9;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class b_2 {
    private static b_2 instance;

    /** Runs the settings task. */
    public final Executor b = Runnable::run;
    /** Defaults cache, set through e.d(container). */
    public final i9.d_2 e = new i9.d_2();
    /** Get handler: reads the (empty) active cache, then the defaults. */
    public final i9.i_2 g = new i9.i_2(new i9.d_2(), e);
    public f1.y_2 settings;

    public static synchronized b_2 getInstance() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** activate: nothing was fetched, so nothing new becomes active. */
    public Task<Boolean> a() {
        return Tasks.forResult(false);
    }
}
