// Stand-in for the consent SDK's consent-info loader (not served here), under the name the app's
// code uses: its executor runs the info update (runners.LoadTask) off the main thread.
package loading;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class InfoLoader {
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor();

    public final Context context;
    public final Executor executor = BACKGROUND;

    public InfoLoader(Context context) {
        this.context = context;
    }
}
