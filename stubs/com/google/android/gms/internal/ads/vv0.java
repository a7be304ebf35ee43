// Stands in for a Mobile Ads SDK internal (obfuscated name): a source of device signal info, with
// a() the value used until the real one, b(context), has been read.
package com.google.android.gms.internal.ads;

import android.content.Context;

public abstract class vv0 {
    public xa_2 a() {
        return new xa_2("", 0, false, "");
    }

    public abstract xa_2 b(Context context);
}
