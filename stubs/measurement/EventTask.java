// Stand-in for Firebase Analytics' log-event task (not served here), under the name the app's code
// uses: records the event name with its client.
package measurement;

import android.os.Bundle;

public final class EventTask implements Runnable {
    private final MeasurementClient client;
    private final String name;

    public EventTask(MeasurementClient client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.name = name;
    }

    @Override
    public void run() {
        client.events.add(name);
    }
}
