// Stands in for a Mobile Ads SDK internal (obfuscated name): request counters b..i.
package com.google.android.gms.internal.ads;

public class s0_2 {
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
}
