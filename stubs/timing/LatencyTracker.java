// Stand-in for a Google Mobile Ads latency tracker (ads SDK, not served here): the reporter that
// hears how long each request took.
package timing;

public final class LatencyTracker {
    public final Reporter reporter;

    public LatencyTracker(Reporter reporter) {
        this.reporter = reporter;
    }

    public interface Reporter {
        void reportSuccess(int code, long durationMillis);

        void reportFailure(int code, long durationMillis, Object first, Object second, String error);
    }
}
