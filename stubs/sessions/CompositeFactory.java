// Stand-in for a Dagger-generated factory of Firebase sessions (not served here): the binding made
// from all the other sources.
package sessions;

public final class CompositeFactory implements Source {
    public final Object[] sources;

    public CompositeFactory(Object application, Object statics, Object context, Object scoped,
            Object instance, Object aggregate, Object delegate) {
        this.sources = new Object[] {application, statics, context, scoped, instance, aggregate, delegate};
    }
}
