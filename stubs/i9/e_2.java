// Stand-in for Firebase Remote Config's ConfigContainer (not served here): the values as JSON.
package i9;

import org.json.JSONObject;

public final class e_2 {
    public final JSONObject b;

    public e_2(JSONObject values) {
        b = values;
    }

    /** newBuilder */
    public static com.google.android.gms.internal.ads.ls1 c() {
        return new com.google.android.gms.internal.ads.ls1();
    }
}
