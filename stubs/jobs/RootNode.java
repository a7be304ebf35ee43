// Stand-in for kotlinx.coroutines' DispatchedCoroutine (internal there): a frame where the walk
// up the caller chain stops.
package jobs;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public interface RootNode extends CoroutineStackFrame {
}
