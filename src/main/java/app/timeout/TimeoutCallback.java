package app.timeout;

/**
 * The owner that a {@link TimeoutWatchdog} tells when its wait runs out.
 */
public interface TimeoutCallback {
    void onTimeout();
}
