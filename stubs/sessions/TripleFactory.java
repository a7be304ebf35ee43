// Stand-in for a Dagger-generated factory of Firebase sessions (not served here): a binding made
// from three sources.
package sessions;

public final class TripleFactory implements Source {
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleFactory(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
