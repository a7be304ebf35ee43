// Stand-in for a Dagger-generated factory of Firebase sessions (not served here). Nothing here asks
// it for its binding, so it keeps neither kind nor source.
package factory;

public final class KindedFactory {
    public KindedFactory(int kind, Object source) {
    }
}
