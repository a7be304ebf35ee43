// Stand-in for a Dagger provider interface of Firebase sessions (not served here).
package inject;

public interface ValueProvider {
    Object createProvider();
}
