package callbacks;

/**
 * Declares no methods of its own; it only extends u9.Callback.
 */
public interface ActionListenerFourteen extends u9.Callback {
}
