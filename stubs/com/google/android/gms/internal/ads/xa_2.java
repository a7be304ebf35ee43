// Stands in for a Mobile Ads SDK internal (obfuscated name): device signal info (device id, its
// source type, opt-out flag, integrity value).
package com.google.android.gms.internal.ads;

public class xa_2 {
    private final String deviceId;
    private final Source source;
    private final boolean optOut;
    private final String integrity;

    public xa_2(String deviceId, int sourceType, boolean optOut, String integrity) {
        this.deviceId = deviceId;
        this.source = new Source(sourceType);
        this.optOut = optOut;
        this.integrity = integrity;
    }

    public String y0() {
        return deviceId;
    }

    public Source u0() {
        return source;
    }

    public boolean r0() {
        return optOut;
    }

    public String z0() {
        return integrity;
    }

    public static final class Source {
        public final int j;

        Source(int j) {
            this.j = j;
        }
    }
}
