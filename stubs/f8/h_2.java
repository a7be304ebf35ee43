// Stand-in for Firebase's direct executor (not served here), under the short name the app's code
// uses: runs each task at once on the calling thread.
package f8;

import java.util.concurrent.Executor;

public enum h_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
