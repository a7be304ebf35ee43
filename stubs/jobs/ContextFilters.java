// Stand-in for kotlinx.coroutines' context fold steps (private there): whether a context holds
// copyable thread-context elements, and copying them for a child coroutine.
package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CopyableThreadContextElement;

public final class ContextFilters {
    public static final Function2<Object, CoroutineContext.Element, Object> HAS_COPYABLE =
            (result, element) -> (Boolean) result || element instanceof CopyableThreadContextElement;

    public static final Function2<Object, CoroutineContext.Element, Object> COPY_FOR_CHILD =
            (result, element) -> ((CoroutineContext) result).plus(element instanceof CopyableThreadContextElement
                    ? ((CopyableThreadContextElement<?>) element).copyForChild() : element);

    private ContextFilters() {
    }
}
