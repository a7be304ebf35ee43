// Stand-in for a Google Mobile Ads connection callback (ads SDK, not served here).
package callbacks;

public interface ConnectCallback {
    void dispatchIndex(int index);

    void dispatchEvent();
}
