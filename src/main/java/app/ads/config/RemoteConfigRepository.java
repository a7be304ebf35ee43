/*
 * Holds the remote-config object, the context and the preferences used by the ad config listeners.
 * On construction it installs in-app defaults for four boolean flags and two counters, then
 * applies settings through a task on the config object. fetchBoolean attaches a
 * BooleanConfigListener to a fresh task for a single key.
 */
package app.ads.config;

import a3.g_2;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.ls1;

import f1.y_2;

import f8.h_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import storage.Prefs;

import kotlin.collections.MapsKt;

public final class RemoteConfigRepository {
    public final h9.b_2 remoteConfig;
    public final Context context;
    public final Prefs preferences;

    public RemoteConfigRepository(h9.b_2 firebaseRemoteConfig, Context context, Prefs appPreferences) {
        this.remoteConfig = firebaseRemoteConfig;
        this.context = context;
        this.preferences = appPreferences;

        // In-app defaults for the ad flags and counters
        kotlin.Pair pair = new kotlin.Pair("is_splash_interstitial", Boolean.TRUE);
        kotlin.Pair pair2 = new kotlin.Pair("is_main_interstitial", Boolean.TRUE);
        kotlin.Pair pair3 = new kotlin.Pair("is_open_app", Boolean.TRUE);
        kotlin.Pair pair4 = new kotlin.Pair("is_native", Boolean.TRUE);
        kotlin.Pair pair5 = new kotlin.Pair("interstitial_count_key", 1);
        kotlin.Pair pair6 = new kotlin.Pair("total_ads_counter", 10);
        Map defValues = MapsKt.mapOf(pair, pair2, pair3, pair4, pair5, pair6);
        HashMap map = new HashMap();
        Iterator it = defValues.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object value = entry.getValue();
            // Every default becomes a string: byte arrays are decoded and other values use
            // toString, so Boolean.TRUE becomes "true" and 10 becomes "10".
            boolean isByte = value instanceof byte[];
            Object key = entry.getKey();
            if (isByte) {
                String tmp = (String) key;
                String replacement = new String((byte[]) value);
                map.put(tmp, replacement);
            } else {
                String tmp2 = (String) key;
                String replacement = value.toString();
                map.put(tmp2, replacement);
            }
        }
        try {
            ls1 builder = i9.e_2.c();
            builder.b = new JSONObject(map);
            i9.e_2 defaults = builder.a();
            // The defaults are written through a task, so a read made before that task finishes
            // may not see them.
            firebaseRemoteConfig.e.d(defaults).onSuccessTask(h_2.INSTANCE, new p8.a_2(1));
        } catch (JSONException exception) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", exception);
            Tasks.forResult(null);
        }
        int[] values = i9.h_2.j;
        y_2 settings = new y_2();
        settings.a = 60L;
        settings.b = 0L;
        Tasks.call(firebaseRemoteConfig.b, new g_2(firebaseRemoteConfig, 3, settings));
    }

    /**
     * Each call starts its own task from the config object, and only after that task completes
     * does the listener resolve the key and invoke the callback.
     */
    public final void fetchBoolean(String key, ConfigCallback callback) {
        Task remoteConfigTask = this.remoteConfig.a();
        BooleanConfigListener listener = new BooleanConfigListener(this, key, callback);
        remoteConfigTask.addOnCompleteListener(listener);
    }
}
