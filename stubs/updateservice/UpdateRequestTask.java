package updateservice;

import appupdate.UpdateHelper;
import tasks.TaskCompletion;

/**
 * Stands in for Play Core in-app update's request runnables: the request itself (asks the helper's
 * service for packageName's update info and completes result) and the one posted on the service's
 * handler, which runs the request.
 */
public final class UpdateRequestTask implements Runnable {
    private final UpdateHelper helper;
    private final TaskCompletion completion;
    private final String packageName;
    private final TaskCompletion result;
    private final UpdateRequestTask request;

    public UpdateRequestTask(UpdateHelper helper, TaskCompletion completion, String packageName, TaskCompletion result) {
        this.helper = helper;
        this.completion = completion;
        this.packageName = packageName;
        this.result = result;
        this.request = null;
    }

    public UpdateRequestTask(UpdateService service, TaskCompletion completion, TaskCompletion result, UpdateRequestTask request) {
        this.helper = null;
        this.completion = completion;
        this.packageName = null;
        this.result = result;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
            return;
        }
        try {
            result.setResult(helper.service.requestUpdateInfo(packageName));
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
