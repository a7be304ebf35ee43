package connection;

import reviewservice.ReviewService;
import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskCompletion;

/**
 * Stands in for Play Core in-app review's connection listener: once a request's task completes,
 * it leaves the service's pending requests and stops counting as a user of the connection. kind
 * is as the caller passes it and is not needed here.
 */
public final class ServiceConnectionListener implements OnCompleteListener<Object> {
    private final ReviewService service;
    private final TaskCompletion completion;

    public ServiceConnectionListener(ReviewService service, TaskCompletion completion, int kind) {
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
