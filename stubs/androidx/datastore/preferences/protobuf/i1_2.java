// Stand-in for the protobuf Schema in datastore's shaded protobuf (package-private there): writes
// a message's fields through a writer; the real MessageLite does the writing.
package androidx.datastore.preferences.protobuf;

import app.platform.TypedDelegate;

import java.io.IOException;

public final class i1_2 {
    public void e(b_2 message, TypedDelegate writer) throws IOException {
        message.message.writeTo(((p_2)writer.target).out);
    }
}
