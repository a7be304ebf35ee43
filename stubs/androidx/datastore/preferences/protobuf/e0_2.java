// Stand-in for Internal of datastore's shaded protobuf (its charset is package-private there):
// the charset protobuf strings are written in.
package androidx.datastore.preferences.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class e0_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private e0_2() {
    }
}
