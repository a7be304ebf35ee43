// Stand-in for a Dagger-generated static provider of Firebase sessions (not served here).
package sessions;

public final class StaticProviders implements Source {
    public static final StaticProviders defaults = new StaticProviders();
}
