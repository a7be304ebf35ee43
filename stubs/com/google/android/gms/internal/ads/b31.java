// Stand-in for a Google Mobile Ads internal request source (ads SDK, not served here).
package com.google.android.gms.internal.ads;

import futures.FutureResult;

public interface b31 {
    FutureResult a();
}
