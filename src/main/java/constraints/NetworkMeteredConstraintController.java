/*
 * Constraint controller for work that requires a metered network. It matches specs whose required
 * network type is METERED and judges NetworkState values from the given tracker.
 */
package constraints;

import android.os.Build;

import androidx.annotation.NonNull;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class NetworkMeteredConstraintController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredConstraintController(@NonNull ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesConstraint(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    public final boolean isConstrained(@NonNull Object value) {
        NetworkState state = (NetworkState) value;
        // Below API 26 the metered flag is not checked, so any connected network lets the work
        // run.
        if (Build.VERSION.SDK_INT < 26) {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !state.isConnected(); // isRestricted
        }

        // Example: on API 30 a connected unmetered network is restricted; only a network that is
        // both connected and metered passes.
        return !state.isConnected() || !state.isMetered(); // isRestricted
    }
}
