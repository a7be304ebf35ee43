// Stand-in for Dagger's Factory / javax.inject.Provider as Firebase sessions uses it (not served
// here): makes the value it provides.
package sessions;

public interface ValueSource {
    Object createProvider();
}
