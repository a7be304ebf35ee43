package callbacks;

/**
 * Declares no methods of its own; it only extends kotlin.Function.
 */
public interface ActionListenerTen extends kotlin.Function<Object> {
}
