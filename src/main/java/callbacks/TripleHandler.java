package callbacks;

/**
 * Handles two untyped values within the given oa.Scope and returns a result.
 */
public interface TripleHandler extends u9.Callback {
    Object handle(oa.Scope scope, Object obj, Object obj2);
}
