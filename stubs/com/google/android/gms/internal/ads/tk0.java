// Stands in for a Mobile Ads SDK internal (obfuscated name): a runnable of several kinds; kind 23
// reports that a signal task of the given object has finished.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class tk0 implements Runnable {
    private final int kind;
    private final Object target;

    public tk0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        Log.d("Ads", "Signal task " + kind + " finished for " + target);
    }
}
