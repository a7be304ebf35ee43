// Stand-in for a Google Mobile Ads internal overlay event (ads SDK, not served here): its code
// and token.
package com.google.android.gms.internal.ads;

public final class ox0 {
    public final int a;
    public final String b;

    public ox0(int code, String token) {
        this.a = code;
        this.b = token;
    }
}
