// Stands in for a Mobile Ads SDK internal (obfuscated name): the background read of a signal
// source of the given ConsentManager (kind 0: messageExtractor, kind 1: sdkInitUtil) from its
// context (root).
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.consent2.ConsentManager;

import java.util.concurrent.Callable;

public final class sv0 implements Callable<xa_2> {
    private final ConsentManager manager;
    private final int kind;

    public sv0(ConsentManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public xa_2 call() {
        vv0 source = (vv0) (kind == 0 ? manager.messageExtractor : manager.sdkInitUtil);
        return source.b((Context) manager.root);
    }
}
