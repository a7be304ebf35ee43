// Stand-in for kotlinx.coroutines' UndispatchedCoroutine (internal there): a frame that keeps the
// thread context to restore when it completes.
package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public class ThreadContextElement<T> implements CoroutineStackFrame {
    public final CoroutineStackFrame caller;
    public CoroutineContext savedContext;
    public Object savedState;

    public ThreadContextElement(CoroutineStackFrame caller) {
        this.caller = caller;
    }

    /** Keeps the context and the old thread state to restore later. */
    public void restore(CoroutineContext context, Object oldState) {
        this.savedContext = context;
        this.savedState = oldState;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return caller;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
