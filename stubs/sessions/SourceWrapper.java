// Stand-in for a Firebase sessions wrapper of a source (not served here).
package sessions;

public final class SourceWrapper {
    public final SourceHandle source;

    public SourceWrapper(SourceHandle source) {
        this.source = source;
    }
}
