// Stands in for a consent SDK internal: dispatches one form action (args as JSON text) to the
// handlers in turn, from index start, each on its own executor, until one handles it.
package actions;

import android.util.Log;

import app.consent.ActionHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionTask implements Runnable {
    private final String action;
    private final String args;
    private final ActionHandler[] handlers;
    private final int start;

    public ActionTask(String action, String args, ActionHandler[] handlers, int kind, int start) {
        this.action = action;
        this.args = args;
        this.handlers = handlers;
        this.start = start;
    }

    @Override
    public void run() {
        JSONObject json;
        try {
            json = args == null ? new JSONObject() : new JSONObject(args);
        } catch (JSONException e) {
            Log.d("UserMessagingPlatform", "Action[" + action + "]: wrong args. " + args, e);
            return;
        }
        dispatch(start, json);
    }

    private void dispatch(int index, JSONObject json) {
        if (index >= handlers.length) {
            Log.d("UserMessagingPlatform", "Action[" + action + "]: not handled.");
            return;
        }
        ActionHandler handler = handlers[index];
        handler.getExecutor().execute(() -> {
            if (!handler.handleAction(action, json)) {
                dispatch(index + 1, json);
            }
        });
    }
}
