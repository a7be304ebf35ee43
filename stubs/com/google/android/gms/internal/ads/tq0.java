// Stands in for a Mobile Ads SDK internal (obfuscated name): a provider assembling the values of
// three providers.
package com.google.android.gms.internal.ads;

public final class tq0 implements xj1 {
    private final xj1[] parts;

    public tq0(xj1 first, xj1 second, xj1 third) {
        parts = new xj1[]{first, second, third};
    }

    @Override
    public Object get() {
        return d10.resolve(parts);
    }
}
