package callbacks;

/**
 * Declares no methods of its own; it only extends kotlin.Function.
 */
public interface ActionListenerThree extends kotlin.Function<Object> {
}
