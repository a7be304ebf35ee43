// Stand-in for Firebase transport's SynchronizationGuard.CriticalSection (event transport, not
// served here): work run while the event store is held.
package guards;

public interface AttemptRecorder {
    Object recordAttempt();
}
