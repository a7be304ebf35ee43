package callbacks;

/**
 * Merges two untyped values into a single result of type Object.
 */
public interface Combiner extends u9.Callback {
    Object combine(Object obj, Object obj2);
}
