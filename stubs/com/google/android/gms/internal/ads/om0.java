// Stands in for a Mobile Ads SDK internal (obfuscated name): a provider of the value of another
// provider, one of several kinds.
package com.google.android.gms.internal.ads;

public final class om0 implements xj1 {
    private final xj1 source;

    public om0(xj1 source, int kind) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
