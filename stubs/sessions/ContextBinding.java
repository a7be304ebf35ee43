// Stand-in for a Dagger-generated factory of Firebase sessions (not served here): a binding made
// from two sources.
package sessions;

public final class ContextBinding implements Source {
    public final Object first;
    public final Object second;

    public ContextBinding(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
