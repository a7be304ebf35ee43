/*
 * Turns the outcome of a remote-config task into one boolean for a single key and passes it to a
 * callback. On success it reads the key's string from the active value container and tests it
 * against the two boolean patterns held on the config object. If neither pattern matches, it
 * checks the defaults container the same way and settles on false when nothing usable is found. On
 * failure it logs the task's exception and reports false. RemoteConfigRepository.fetchBoolean
 * creates one per key, and the ConfigCallback it holds stores the flag.
 */
package app.ads.config;

import android.util.Log;

import kotlin.jvm.functions.Function1;

import i9.i_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONException;

public final class BooleanConfigListener implements OnCompleteListener {

    public final RemoteConfigRepository repository;
    public final String key;
    public final Function1 callback;

    public BooleanConfigListener(RemoteConfigRepository repository, String key, ConfigCallback configCallback) {
        this.repository = repository;
        this.key = key;
        this.callback = configCallback;
    }

    @Override
    public final void onComplete(Task task) {
        boolean enabled;

        RemoteConfigRepository repository = this.repository;
        String key = this.key;
        Function1 mapper = this.callback;
        if (task.isSuccessful()) {
            i_2 firebaseRemoteConfig = repository.remoteConfig.g;
            i9.d_2 activeCache = firebaseRemoteConfig.c;
            i9.e_2 activeContainer = activeCache.c();
            String activeValue = null;

            if (activeContainer != null) {
                try {
                    // getString throws when the key is absent, so a missing key leaves activeValue
                    // null and sends control to the defaults branch.
                    activeValue = activeContainer.b.getString(key);
                } catch (JSONException ignored) {
                }
            }

            // Pattern e maps to true and pattern f to false, so a present but non-matching string
            // such as "maybe" falls through to the defaults.
            if (activeValue != null && i_2.e.matcher(activeValue).matches()) {
                // Only a value taken from the active container goes through this call; a value
                // resolved from the defaults never does.
                firebaseRemoteConfig.a(activeCache.c(), key);
                enabled = true;
            } else if (activeValue != null && i_2.f.matcher(activeValue).matches()) {
                firebaseRemoteConfig.a(activeCache.c(), key);
                enabled = false;
            } else {
                // Fall back to the in-app defaults
                i9.e_2 defaultsContainer = firebaseRemoteConfig.d.c();
                String defaultValue = null;

                if (defaultsContainer != null) {
                    try {
                        defaultValue = defaultsContainer.b.getString(key);
                    } catch (JSONException ignored) {
                    }
                }

                if (defaultValue != null) {
                    // A default matching neither pattern is logged and read as false, while one
                    // matching pattern f becomes false with no warning.
                    if (!i_2.e.matcher(defaultValue).matches()) {
                        if (!i_2.f.matcher(defaultValue).matches()) {
                            String simpleName = "Boolean";
                            Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", simpleName, key));
                        }
                        enabled = false;
                    } else {
                        enabled = true;
                    }
                } else {
                    String simpleName2 = "Boolean";
                    Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", simpleName2, key));
                    enabled = false;
                }
            }

            Log.d("TemplatesRepository", key + ": " + enabled);
            mapper.invoke(Boolean.valueOf(enabled));
        } else {
            StringBuilder sb = new StringBuilder("Fetching ");
            sb.append(key);
            sb.append(" failed: ");
            sb.append(task.getException());
            Log.e("TemplatesRepository", sb.toString());
            // A failed task still invokes the callback, so the stored flag is overwritten with
            // false rather than left as it was.
            mapper.invoke(Boolean.FALSE);
        }
    }
}
