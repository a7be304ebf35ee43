// Stands in for a consent SDK (User Messaging Platform) internal: a handler of actions sent by the
// consent form, run on its executor; handleAction returns false for actions it does not know.
package app.consent;

import org.json.JSONObject;

import java.util.concurrent.Executor;

public interface ActionHandler {
    Executor getExecutor();

    boolean handleAction(String action, JSONObject args);
}
