package callbacks;

/**
 * Produces a value on demand from no arguments; returns an untyped Object.
 */
public interface Supplier extends u9.Callback {
    Object get();
}
