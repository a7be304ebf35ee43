// Stand-in for the Google Mobile Ads flag store (ads SDK, not served here): reads a flag's value,
// its default unless one was set.
package adsconfig;

import com.google.android.gms.internal.ads.gi;

import java.util.HashMap;
import java.util.Map;

public final class AdsFlagStore {
    public static final AdsFlagStore instance = new AdsFlagStore();

    public final Flags flags = new Flags();

    public static final class Flags {
        public final Map<String, Object> values = new HashMap<>();

        public Object read(gi flag) {
            Object value = values.get(flag.name);
            return value != null ? value : flag.defaultValue;
        }
    }
}
