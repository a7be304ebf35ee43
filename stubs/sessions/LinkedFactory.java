// Stand-in for a Dagger-generated factory of Firebase sessions (not served here): a binding of the
// component link and the shared value.
package sessions;

public final class LinkedFactory implements Source {
    public final Object link;
    public final Object shared;

    public LinkedFactory(Object link, Object shared) {
        this.link = link;
        this.shared = shared;
    }
}
