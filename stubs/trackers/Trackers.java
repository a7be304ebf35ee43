// Stand-in for WorkManager's shared Trackers instance (work-runtime 2.8 builds one per
// WorkManager and has no getInstance): one process-wide set of the real trackers.
package trackers;

import android.content.Context;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class Trackers {
    private static Trackers instance;

    public final ConstraintTracker<Boolean> batteryChargingTracker;
    public final ConstraintTracker<Boolean> batteryNotLowTracker;
    public final ConstraintTracker<NetworkState> networkStateTracker;
    public final ConstraintTracker<Boolean> storageNotLowTracker;

    private Trackers(Context context, TaskExecutor taskExecutor) {
        androidx.work.impl.constraints.trackers.Trackers trackers =
                new androidx.work.impl.constraints.trackers.Trackers(context, taskExecutor);
        batteryChargingTracker = trackers.getBatteryChargingTracker();
        batteryNotLowTracker = trackers.getBatteryNotLowTracker();
        networkStateTracker = trackers.getNetworkStateTracker();
        storageNotLowTracker = trackers.getStorageNotLowTracker();
    }

    /**
     * Only the first call's context and executor count, and later calls share that instance,
     * whereas work-runtime builds one per WorkManager.
     */
    public static synchronized Trackers getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new Trackers(context.getApplicationContext(), taskExecutor);
        }
        return instance;
    }
}
