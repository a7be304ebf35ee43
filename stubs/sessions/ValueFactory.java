// Stand-in for Dagger's InstanceFactory (not served here): provides one given instance.
package sessions;

public final class ValueFactory implements Source, ValueSource {
    public final Object instance;

    public ValueFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object createProvider() {
        return instance;
    }
}
