// Stand-in for kotlinx.coroutines' scope coroutine completion (internal there): takes the
// proposed result and returns the coroutine's state.
package segments;

public interface ResultSink {
    Object resolve(Object proposedUpdate);
}
