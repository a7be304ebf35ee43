// Stand-in for Play Core in-app update's request runnables: the request itself (asks the helper's
// service for packageName's update info) and the one posted on the service's handler.
package updateservice;

import appupdate.UpdateHelper;

import com.google.android.gms.tasks.TaskCompletionSource;

import tasks.StoreRequest;

public final class UpdateRequestTask extends StoreRequest {
    private final UpdateHelper helper;
    private final String packageName;

    public UpdateRequestTask(UpdateHelper helper, TaskCompletionSource<Object> completion, String packageName, TaskCompletionSource<Object> result) {
        super(completion, result, null);
        this.helper = helper;
        this.packageName = packageName;
    }

    public UpdateRequestTask(UpdateService service, TaskCompletionSource<Object> completion, TaskCompletionSource<Object> result, UpdateRequestTask request) {
        super(completion, result, request);
        this.helper = null;
        this.packageName = null;
    }

    @Override
    protected Object ask() throws Exception {
        return helper.service.requestUpdateInfo(packageName);
    }
}
