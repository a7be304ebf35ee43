// Stand-in for the Firebase sessions default sources (not served here).
package sessions;

public final class DefaultSources {
    public static final SourceHandle source = new SourceHandle();

    private DefaultSources() {
    }
}
