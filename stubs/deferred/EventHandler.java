// Stand-in for Firebase's Deferred.DeferredHandler (Firebase components, not served here): runs
// once the deferred component is available.
package deferred;

public interface EventHandler {
    void dispatchEvent(LazyProvider provider);
}
