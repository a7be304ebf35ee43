// Stand-in for Firebase transport's Uploader (event transport, not served here): the event store
// and the clock that an upload attempt is recorded with.
package upload;

public final class EventUploader {
    public final Object eventStore;
    public final Object clock;

    public EventUploader(Object eventStore, Object clock) {
        this.eventStore = eventStore;
        this.clock = clock;
    }
}
