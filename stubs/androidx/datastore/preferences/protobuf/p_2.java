// Stand-in for CodedOutputStream of datastore's shaded protobuf under the short names its writer
// calls (X, M, Z, ...): a thin adapter whose real CodedOutputStream does the writing.
package androidx.datastore.preferences.protobuf;

import app.platform.TypedDelegate;

import java.io.IOException;

public final class p_2 {
    public final CodedOutputStream out;
    // The writer over this stream; a schema writes a message's fields through it.
    public TypedDelegate c;

    public p_2(CodedOutputStream out) {
        this.out = out;
    }

    public void X(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
    }

    public void M(int fieldNumber, int value) throws IOException {
        out.writeFixed32(fieldNumber, value);
    }

    public void Z(int fieldNumber, long value) throws IOException {
        out.writeUInt64(fieldNumber, value);
    }

    public void O(int fieldNumber, long value) throws IOException {
        out.writeFixed64(fieldNumber, value);
    }

    public void Q(int fieldNumber, int value) throws IOException {
        out.writeUInt32(fieldNumber, value);
    }

    public void I(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
    }

    public void K(int fieldNumber, j_2 value) throws IOException {
        out.writeBytes(fieldNumber, value.bytes);
    }

    public void W(int fieldNumber, int wireType) throws IOException {
        out.writeTag(fieldNumber, wireType);
    }

    // A length-delimited message: its tag, its size, then its fields written by the schema.
    public void S(int fieldNumber, b_2 message, i1_2 schema) throws IOException {
        out.writeTag(fieldNumber, 2);
        out.writeUInt32NoTag(message.message.getSerializedSize());
        schema.e(message, c);
    }
}
