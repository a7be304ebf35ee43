// Stand-in for the Google Mobile Ads flag store (ads SDK, not served here): nothing sets a flag
// here, so each reads as its default.
package adsconfig;

import com.google.android.gms.internal.ads.gi;

public final class AdsFlagStore {
    public static final AdsFlagStore instance = new AdsFlagStore();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(gi flag) {
            return flag.defaultValue;
        }
    }
}
