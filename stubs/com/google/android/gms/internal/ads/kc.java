// Stands in for a Mobile Ads SDK internal (obfuscated name): holds the "up" version value a.
package com.google.android.gms.internal.ads;

public class kc {
    public final String a;

    public kc(String a) {
        this.a = a;
    }
}
