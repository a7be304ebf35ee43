// Stand-in for emoji2's MetadataListReader.ByteBufferReader (private there): reads big-endian
// values from a font buffer.
package metadata;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferReader {
    public final ByteBuffer buffer;

    public BufferReader(ByteBuffer buffer) {
        this.buffer = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public void skip(int count) {
        buffer.position(buffer.position() + count);
    }

    public long readUnsignedInt() {
        return buffer.getInt() & 0xFFFFFFFFL;
    }
}
