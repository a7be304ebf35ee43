// Stand-in for a Dagger-generated provider of Firebase sessions (not served here): a binding made
// from two sources and the composite, by kind.
package delegate;

import sessions.Source;

public final class LinkedBinding implements Source {
    public final Object first;
    public final Object composite;
    public final Object second;
    public final int kind;

    public LinkedBinding(Object first, Object composite, Object second, int kind) {
        this.first = first;
        this.composite = composite;
        this.second = second;
        this.kind = kind;
    }
}
