/*
 * Resolves one numeric remote-config parameter as an int once a config task completes, then always
 * invokes the callback exactly once. On success it reads the key as a long from the active
 * container. If that fails it tries the defaults container, and if that also fails it uses 0. On
 * failure it uses the value given to the constructor. RemoteConfigFetchListener creates two of
 * these for the ad counters.
 */
package app.ads.config;

import android.util.Log;

import kotlin.jvm.functions.Function1;

import i9.i_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONException;

public final class LongConfigListener implements OnCompleteListener {
    public final RemoteConfigRepository repository;

    /**
     * defaultValue is only used when the task fails; a successful task with no usable value yields
     * 0 instead.
     */
    public LongConfigListener(RemoteConfigRepository repository, String key, ConfigCallback configCallback, int defaultValue) {
        this.repository = repository;
        this.key = key;
        this.callback = configCallback;
        this.defaultValue = defaultValue;
    }

    public final String key;
    public final Function1 callback;
    public final int defaultValue;

    @Override
    public final void onComplete(Task task) {
        int longValue;
        RemoteConfigRepository repository = this.repository;
        String key = this.key;
        Function1 mapper = this.callback;
        if (task.isSuccessful()) {
            i_2 remoteConfig = repository.remoteConfig.g;
            i9.d_2 activeConfig = remoteConfig.c;
            i9.e_2 activeContainer = activeConfig.c();
            Long val = null;
            Long fromConfig;

            if (activeContainer != null) {
                try {
                    // The defaults are stored as strings such as "10", and org.json's getLong
                    // parses numeric strings, so "10" reads as 10L.
                    fromConfig = Long.valueOf(activeContainer.b.getLong(key));
                } catch (JSONException ignored) {
                    fromConfig = null;
                }
            } else {
                fromConfig = null;
            }

            if (fromConfig != null) {
                long value = fromConfig;
                remoteConfig.a(activeConfig.c(), key);
                // The narrowing cast keeps the low 32 bits, so 4294967297L becomes 1.
                longValue = (int) value;
            } else {
                // Fall back to the in-app defaults
                i9.e_2 defaultsContainer = remoteConfig.d.c();
                if (defaultsContainer != null) {
                    try {
                        val = Long.valueOf(defaultsContainer.b.getLong(key));
                    } catch (JSONException ignored) {
                    }
                }

                if (val != null) {
                    long value = val;
                    longValue = (int) value;
                } else {
                    String simpleName = "Long";
                    Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", simpleName, key));
                    longValue = (int) 0L;
                }
            }
            // parts is built only for the log line; the callback receives longValue directly.
            Object[] parts = {key, ": ", longValue};
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 3; i++) {
                sb.append(parts[i]);
            }
            utils.AppUtils.log("REMOTE CONFIG FROM REPO TASK SUCCESS: " + ((Object) sb), "REMOTECONFIG");
        } else {
            StringBuilder failure = new StringBuilder("REMOTE CONFIG FROM REPO TASK FAILED: ");
            failure.append(key);
            failure.append(": ");
            failure.append(task.getException());
            utils.AppUtils.log(failure.toString(), "REMOTECONFIG");
            longValue = defaultValue;
        }
        mapper.invoke(Integer.valueOf(longValue));
    }
}
