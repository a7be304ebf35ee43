// Stand-in for the parameters of a Firebase analytics event (Firebase analytics, not served
// here): passed through to the event logger.
package ads;

public class EventPayload {
}
