// Stand-in for Dagger's DoubleCheck (not served here): wraps a source so that its value is made
// once and then reused.
package sessions;

public final class Memoizer implements Source, ValueSource {
    public final Object source;
    private Object value;

    private Memoizer(Object source) {
        this.source = source;
    }

    public static Source memoize(Object source) {
        return source instanceof Memoizer ? (Memoizer) source : new Memoizer(source);
    }

    @Override
    public synchronized Object createProvider() {
        if (value == null && source instanceof ValueSource) {
            value = ((ValueSource) source).createProvider();
        }
        return value;
    }
}
