// Stands in for a consent SDK internal: the form's general action handler (the app's native ad
// loader is ads.NativeAdLoader). "write" stores the args' entries in the consent preferences
// (read by privacy.ConsentState), "clear" removes the listed keys.
package actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.consent.ActionHandler;

import java.util.Iterator;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NativeAdLoader implements ActionHandler {
    private final SharedPreferences preferences;
    private final Executor executor;

    public NativeAdLoader(Context context, Executor executor) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.executor = executor;
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public boolean handleAction(String action, JSONObject args) {
        SharedPreferences.Editor editor = preferences.edit();
        if ("write".equals(action)) {
            for (Iterator<String> keys = args.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = args.opt(key);
                if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                } else if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else {
                    editor.putString(key, String.valueOf(value));
                }
            }
        } else if ("clear".equals(action)) {
            JSONArray keys = args.optJSONArray("keys");
            for (int i = 0; keys != null && i < keys.length(); i++) {
                editor.remove(keys.optString(i));
            }
        } else {
            return false;
        }
        editor.apply();
        return true;
    }
}
