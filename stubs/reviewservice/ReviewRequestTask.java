package reviewservice;

import review.ReviewManager;
import tasks.TaskCompletion;

/**
 * Stands in for Play Core in-app review's request runnables: the request itself (asks the
 * manager's service for the review flow and completes result) and the one posted on the service's
 * handler, which runs the request. kind is as the caller passes it and is not needed here.
 */
public final class ReviewRequestTask implements Runnable {
    private final ReviewManager manager;
    private final TaskCompletion completion;
    private final TaskCompletion result;
    private final ReviewRequestTask request;

    public ReviewRequestTask(ReviewManager manager, TaskCompletion completion, TaskCompletion result, int kind) {
        this.manager = manager;
        this.completion = completion;
        this.result = result;
        this.request = null;
    }

    public ReviewRequestTask(ReviewService service, TaskCompletion completion, ReviewRequestTask request, int kind) {
        this.manager = null;
        this.completion = completion;
        this.result = null;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
            return;
        }
        try {
            result.setResult(manager.service.requestInAppReview(manager.packageName));
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
