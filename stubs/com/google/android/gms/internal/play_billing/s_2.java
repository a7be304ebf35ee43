// Stand-in for Play Billing's internal BillingHelper (billing, not served here): reads the
// response code from a result intent, and logs warnings.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class s_2 {
    public final int b;

    public s_2(int responseCode) {
        this.b = responseCode;
    }

    /** The intent's RESPONSE_CODE extra; no intent or extras reads as an error (6), no code as OK (0). */
    public static s_2 a(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            c(tag, "Got null intent or extras");
            return new s_2(6);
        }
        return new s_2(extras.getInt("RESPONSE_CODE", 0));
    }

    public static void c(String tag, String message) {
        Log.w(tag, message);
    }
}
