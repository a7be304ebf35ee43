// Stands in for a Mobile Ads SDK internal (obfuscated name): a provider of one given instance.
package com.google.android.gms.internal.ads;

public final class uj1 implements xj1 {
    private final Object instance;

    private uj1(Object instance) {
        this.instance = instance;
    }

    public static uj1 a(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new uj1(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
