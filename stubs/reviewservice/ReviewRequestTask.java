// Stand-in for Play Core in-app review's request runnables: the request itself (asks the manager's
// service for the review flow) and the one posted on the service's handler. kind is as the caller
// passes it and is not needed here.
package reviewservice;

import com.google.android.gms.tasks.TaskCompletionSource;

import review.ReviewManager;

import tasks.StoreRequest;

public final class ReviewRequestTask extends StoreRequest {
    private final ReviewManager manager;

    public ReviewRequestTask(ReviewManager manager, TaskCompletionSource<Object> completion, TaskCompletionSource<Object> result, int kind) {
        super(completion, result, null);
        this.manager = manager;
    }

    public ReviewRequestTask(ReviewService service, TaskCompletionSource<Object> completion, ReviewRequestTask request, int kind) {
        super(completion, null, request);
        this.manager = null;
    }

    @Override
    protected Object ask() throws Exception {
        return manager.service.requestInAppReview(manager.packageName);
    }
}
