/*
 * Writes an sint32 field, a string field and a message field through TypedDelegate onto one
 * CodedOutputStream. It writes the same three fields directly with CodedOutputStream onto a second
 * stream, then requires the two byte arrays to be identical. This pins the delegate to the
 * protobuf wire format.
 */
package app.platform;

import static org.junit.Assert.assertArrayEquals;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.b_2;
import androidx.datastore.preferences.protobuf.i1_2;
import androidx.datastore.preferences.protobuf.j_2;
import androidx.datastore.preferences.protobuf.p_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypedDelegateTest {
    @Test
    public void writerWritesTheProtobufWireFormat() throws IOException {
        PreferencesProto.Value message = PreferencesProto.Value.newBuilder().setInteger(7).build();
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(written);
        TypedDelegate writer = new TypedDelegate(new p_2(out));
        // sint32 uses ZigZag encoding, (n << 1) ^ (n >> 31), so −2 becomes 3 and is written after
        // the tag byte 0x08, which is field 1 with wire type 0.
        writer.writeSInt32(1, -2);
        // On the wire a string is a length-delimited field, so the direct writer below uses
        // writeBytes with the same UTF-8 bytes.
        writer.writeString(2, new j_2(ByteString.copyFromUtf8("on")));
        writer.writeMessage(3, new i1_2(), new b_2(message));
        // CodedOutputStream buffers its output, so nothing reaches the byte array until flush.
        out.flush();

        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        CodedOutputStream reference = CodedOutputStream.newInstance(expected);
        reference.writeSInt32(1, -2);
        reference.writeBytes(2, ByteString.copyFromUtf8("on"));
        reference.writeMessage(3, message);
        // The reference stream is flushed for the same reason before its bytes are compared.
        reference.flush();
        assertArrayEquals(expected.toByteArray(), written.toByteArray());
    }
}
