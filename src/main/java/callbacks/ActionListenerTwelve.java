package callbacks;

/**
 * Declares no methods of its own; it only extends u9.Callback.
 */
public interface ActionListenerTwelve extends u9.Callback {
}
