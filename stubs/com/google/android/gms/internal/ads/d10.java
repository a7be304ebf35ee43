// Stands in for a Mobile Ads SDK internal (obfuscated name): a provider assembling its inputs
// (providers are resolved, other inputs passed as they are), one of several kinds.
package com.google.android.gms.internal.ads;

public final class d10 implements xj1 {
    private final Object[] parts;

    public d10(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) {
        parts = new Object[]{a, b, c, d, e, f, g};
    }

    @Override
    public Object get() {
        return resolve(parts);
    }

    static Object[] resolve(Object[] parts) {
        Object[] values = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = parts[i] instanceof xj1 ? ((xj1) parts[i]).get() : parts[i];
        }
        return values;
    }
}
