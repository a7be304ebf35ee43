// Stand-in for a Firebase sessions default source (not served here).
package sessions;

public final class SourceHandle implements Source {
}
