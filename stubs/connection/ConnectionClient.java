// Stand-in for a Google Mobile Ads service connection client (ads SDK, not served here).
package connection;

public interface ConnectionClient {
    void dispatchIndex(int index);

    void dispatchEvent();
}
