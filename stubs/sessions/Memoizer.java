// Stand-in for Dagger's DoubleCheck (not served here): wraps a source once. Nothing here asks a
// wrapped source for its value, so it keeps none.
package sessions;

public final class Memoizer implements Source {
    private Memoizer() {
    }

    public static Source memoize(Object source) {
        return source instanceof Memoizer ? (Memoizer) source : new Memoizer();
    }
}
