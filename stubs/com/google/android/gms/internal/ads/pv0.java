// Stands in for a Mobile Ads SDK internal (obfuscated name): signal options (a = SDK version,
// b = advertising id enabled, c = Play services version).
package com.google.android.gms.internal.ads;

public class pv0 {
    public final String a;
    public final boolean b;
    public final String c;

    public pv0(String a, boolean b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
