// Stands in for Play Core in-app review's connection listener: once a request's task completes,
// it leaves the service's pending requests and stops counting as a user of the connection. kind
// is as the caller passes it and is not needed here.
package connection;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import reviewservice.ReviewService;

public final class ServiceConnectionListener implements OnCompleteListener<Object> {
    private final ReviewService service;
    private final TaskCompletionSource<Object> completion;

    public ServiceConnectionListener(ReviewService service, TaskCompletionSource<Object> completion, int kind) {
        this.service = service;
        this.completion = completion;
    }

    @Override
    public void onComplete(Task<Object> task) {
        synchronized (service.lock) {
            service.pendingTasks.remove(completion);
            service.bindCount.decrementAndGet();
        }
    }
}
