// Stand-in for a Google Mobile Ads internal latency listener (ads SDK, not served here).
package com.google.android.gms.internal.ads;

public interface fw0 {
    void d(int code, long startMillis);

    void j(int code, long startMillis, String error);
}
