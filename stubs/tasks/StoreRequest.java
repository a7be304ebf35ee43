// Stand-in for Play Core's store request runnables (in-app review and update): the request itself
// asks the store's service and sets result to its answer, or completion to its failure; the one
// posted on the service's handler runs the request.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class StoreRequest implements Runnable {
    private final TaskCompletionSource<Object> completion;
    private final TaskCompletionSource<Object> result;
    private final Runnable request;

    protected StoreRequest(TaskCompletionSource<Object> completion, TaskCompletionSource<Object> result, Runnable request) {
        this.completion = completion;
        this.result = result;
        this.request = request;
    }

    /** Asks the store's service; only the request itself is asked. */
    protected abstract Object ask() throws Exception;

    @Override
    public final void run() {
        if (request != null) {
            request.run();
            return;
        }
        try {
            result.setResult(ask());
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
