// Stands in for a Mobile Ads SDK internal (obfuscated name): a provider that builds its value once
// and then returns the same one.
package com.google.android.gms.internal.ads;

public final class sj1 implements xj1 {
    private final xj1 provider;
    private Object value;
    private boolean done;

    private sj1(xj1 provider) {
        this.provider = provider;
    }

    public static xj1 b(xj1 provider) {
        return provider instanceof sj1 ? provider : new sj1(provider);
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = provider.get();
            done = true;
        }
        return value;
    }
}
