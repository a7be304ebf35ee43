// Stands in for a Mobile Ads SDK internal (obfuscated name): reads the device id signal.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.provider.Settings;

public class tv0 extends vv0 {
    @Override
    public xa_2 b(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return new xa_2(id == null ? "" : id, 1, false, "");
    }
}
