// Stand-in for Firebase's component Provider (Firebase components, not served here): hands out
// the component's instance.
package deferred;

public interface LazyProvider {
    Object get();
}
