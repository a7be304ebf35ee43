// Stand-in for a Firebase sessions wrapper of a source (not served here).
package sessions;

public final class SourceWrapper {
    public final Source source;

    public SourceWrapper(Source source) {
        this.source = source;
    }
}
