// Stand-in for a Google Mobile Ads internal flag (ads SDK, not served here): a named flag and its
// default value.
package com.google.android.gms.internal.ads;

public final class gi {
    public final String name;
    public final Object defaultValue;

    public gi(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
