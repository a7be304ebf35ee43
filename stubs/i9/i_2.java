// Stand-in for Firebase Remote Config's ConfigGetParameterHandler (not served here): the active
// and default caches and the patterns by which a value reads as true (e) or false (f).
package i9;

import java.util.regex.Pattern;

public final class i_2 {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final d_2 c;
    public final d_2 d;

    public i_2(d_2 active, d_2 defaults) {
        c = active;
        d = defaults;
    }

    /** callListeners: the stand-in has no personalization listeners to tell of a read. */
    public void a(e_2 container, String key) {
    }
}
