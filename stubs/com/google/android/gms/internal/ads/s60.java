// Stands in for a Mobile Ads SDK internal (obfuscated name) holding the default supplier D.
package com.google.android.gms.internal.ads;

public final class s60 implements sc0 {
    public static final s60 D = new s60();
}
