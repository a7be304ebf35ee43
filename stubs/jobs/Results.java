// Stand-in for kotlinx.coroutines' job-state markers (internal there): the marker for a
// completion still waiting, and the unboxing of a completed state.
package jobs;

public final class Results {
    public static final Object UNDEFINED = new Object() {
        @Override
        public String toString() {
            return "COMPLETING_WAITING_CHILDREN";
        }
    };

    private Results() {
    }

    /** The state as the caller sees it; states here are never boxed, so it is the state itself. */
    public static Object wrap(Object state) {
        return state;
    }
}
