// Stand-in for Firebase's analytics event logger interface (Firebase analytics, not served here).
package events;

public interface EventLogger {
}
