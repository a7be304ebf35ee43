// Stand-in for the Google Mobile Ads crash reporter (ads SDK, not served here): reports a caught
// exception to the Android log.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class tr {
    public final Context context;

    private tr(Context context) {
        this.context = context;
    }

    public static tr a(Context context) {
        return new tr(context);
    }

    public void b(String where, Throwable error) {
        Log.w("CrashReporter", where + " in " + context.getPackageName(), error);
    }
}
