// Stands in for a Mobile Ads SDK internal (obfuscated name): visibility timing (a = start, b = end,
// c = last reported value, d = timing valid).
package com.google.android.gms.internal.ads;

public class uc {
    public long a;
    public long b;
    public long c = -1L;
    public boolean d;
}
