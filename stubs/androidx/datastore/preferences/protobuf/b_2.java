// Stand-in for AbstractMessageLite of datastore's shaded protobuf as its writer takes it: the
// message to write, held as a real MessageLite.
package androidx.datastore.preferences.protobuf;

public final class b_2 {
    public final MessageLite message;

    public b_2(MessageLite message) {
        this.message = message;
    }
}
