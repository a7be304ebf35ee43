// Stands in for a Mobile Ads SDK internal (obfuscated name): the component graph whose providers
// the code reads.
package com.google.android.gms.internal.ads;

public class pz {
    public xj1 d;
    public xj1 l0;
    public xj1 m0;
    public xj1 y;
    public uj1 A;
    public hz k;
}
