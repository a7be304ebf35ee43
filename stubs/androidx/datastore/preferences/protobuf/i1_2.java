// Stand-in for the protobuf Schema in datastore's shaded protobuf (package-private there): the
// schema handed along with a message to write.
package androidx.datastore.preferences.protobuf;

public interface i1_2 {
}
