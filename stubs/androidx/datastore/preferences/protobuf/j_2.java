// Stand-in for ByteString of datastore's shaded protobuf as its writer takes it: the bytes of a
// string or bytes field, held as a real ByteString.
package androidx.datastore.preferences.protobuf;

public final class j_2 {
    public final ByteString bytes;

    public j_2(ByteString bytes) {
        this.bytes = bytes;
    }
}
