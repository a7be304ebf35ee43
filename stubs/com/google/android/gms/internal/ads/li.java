// Stand-in for the Google Mobile Ads internal flag list (ads SDK, not served here): only the flag
// that the overlay tracker reads.
package com.google.android.gms.internal.ads;

public final class li {
    public static final gi Ba = new gi("gads:lmd_overlay:keep_first_token", Boolean.FALSE);

    private li() {
    }
}
