// Stand-in for the fold step of kotlinx.coroutines' context merging (private there): adds each
// element of the original context, copying or merging copyable ones with what is left of the
// appended context.
package folding;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CopyableThreadContextElement;

public final class ContextFoldStep implements Function2<Object, CoroutineContext.Element, Object> {
    public final Ref.ObjectRef<Object> leftover;
    public final boolean isNewCoroutine;

    public ContextFoldStep(int kind, Ref.ObjectRef<Object> leftover, boolean isNewCoroutine) {
        this.leftover = leftover;
        this.isNewCoroutine = isNewCoroutine;
    }

    @Override
    public Object invoke(Object result, CoroutineContext.Element element) {
        CoroutineContext folded = (CoroutineContext) result;
        if (!(element instanceof CopyableThreadContextElement)) {
            return folded.plus(element);
        }
        CopyableThreadContextElement<?> copyable = (CopyableThreadContextElement<?>) element;
        CoroutineContext rest = (CoroutineContext) leftover.element;
        CoroutineContext.Element newElement = rest.get(element.getKey());
        if (newElement == null) {
            return folded.plus(isNewCoroutine ? copyable.copyForChild() : element);
        }
        leftover.element = rest.minusKey(element.getKey());
        return folded.plus(copyable.mergeForChild(newElement));
    }
}
