package callbacks;

/**
 * Handles two untyped values within the given coroutine scope and returns a result.
 */
public interface TripleHandler extends kotlin.jvm.functions.Function3<kotlinx.coroutines.CoroutineScope, Object, Object, Object> {
    Object invoke(kotlinx.coroutines.CoroutineScope scope, Object obj, Object obj2);
}
