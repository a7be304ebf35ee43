// Stand-in for a Google Mobile Ads service connection client and its callback (ads SDK, not served
// here): hears the connection's events.
package connection;

public interface ConnectionClient {
    void dispatchIndex(int index);

    void dispatchEvent();
}
