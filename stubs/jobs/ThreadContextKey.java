// Stand-in for kotlinx.coroutines' UndispatchedMarker (internal there): the context key that says
// an undispatched coroutine may be in the caller chain.
package jobs;

import kotlin.coroutines.CoroutineContext;

public final class ThreadContextKey {
    public static final CoroutineContext.Key<CoroutineContext.Element> KEY = new CoroutineContext.Key<CoroutineContext.Element>() {
    };

    private ThreadContextKey() {
    }
}
