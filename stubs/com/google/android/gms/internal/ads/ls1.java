// Stand-in for Firebase Remote Config's ConfigContainer.Builder (not served here), under the name
// the app's code uses.
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class ls1 {
    public JSONObject b = new JSONObject();

    /** build: copies the values, as the real builder does. */
    public i9.e_2 a() throws JSONException {
        return new i9.e_2(new JSONObject(b.toString()));
    }
}
