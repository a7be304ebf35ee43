// Stands in for a Mobile Ads SDK internal (obfuscated name): reads the app integrity signal (here
// the package name and version code).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.pm.PackageManager;

public class uv0 extends vv0 {
    @Override
    public xa_2 b(Context context) {
        long version = 0;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new xa_2("", 0, false, context.getPackageName() + ":" + version);
    }
}
