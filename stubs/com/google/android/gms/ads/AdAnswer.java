// Stand-in for the Google Mobile Ads SDK's ad request path (the SDK is not served here): no ad
// server is asked; on a connected device with a unit id the load succeeds, otherwise it fails.
// Either answer comes on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

import utils.AppUtils;

public final class AdAnswer {
    private AdAnswer() {
    }

    public static void post(Context context, String adUnitId, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        boolean online = AppUtils.isOnline(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online && adUnitId != null && !adUnitId.isEmpty()) {
                onLoaded.run();
            } else {
                onFailed.accept(new LoadAdError(online ? "Invalid ad unit id" : "Network error"));
            }
        });
    }
}
