// Stand-in for Firebase transport's TransportContext (event transport, not served here): the
// backend and priority that events are sent to.
package backend;

public final class TransportTarget {
    public final String backendName;
    public final int priority;

    public TransportTarget(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
