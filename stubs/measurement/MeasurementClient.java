// Stand-in for Firebase Analytics' measurement client (not served here), under the name the app's
// code uses: runs each event task at once and keeps the logged event names, in order, in events.
package measurement;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementClient {
    public final List<String> events = new ArrayList<>();

    public void execute(Runnable task) {
        task.run();
    }
}
