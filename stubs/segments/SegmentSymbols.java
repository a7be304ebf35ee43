// Stand-in for kotlinx.coroutines' segment symbols (internal there): the marker of a closed list.
package segments;

public final class SegmentSymbols {
    public static final Object CLOSED = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };

    private SegmentSymbols() {
    }
}
