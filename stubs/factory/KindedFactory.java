// Stand-in for a Dagger-generated factory of Firebase sessions (not served here): the kind picks
// the binding made from the source.
package factory;

public final class KindedFactory {
    public final int kind;
    public final Object source;

    public KindedFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
