// Stand-in for kotlinx.coroutines' SegmentOrClosed (internal there): a segment of a concurrent
// linked list.
package segments;

public class SegmentOrClosed {
}
