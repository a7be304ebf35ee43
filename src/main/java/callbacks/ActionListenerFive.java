package callbacks;

/**
 * Declares no methods of its own; it only extends kotlin.Function.
 */
public interface ActionListenerFive extends kotlin.Function<Object> {
}
