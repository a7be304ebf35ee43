// Stand-in for a Google Mobile Ads internal future (ads SDK, not served here): holds the value it
// completed with.
package futures;

public final class FutureResult {
    public final Object value;

    public FutureResult(Object value) {
        this.value = value;
    }
}
