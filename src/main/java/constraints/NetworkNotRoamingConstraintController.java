/*
 * Constraint controller for work that needs a network that is not roaming. A spec matches when its
 * required network type is NOT_ROAMING, and a NetworkState passes only when it is connected and
 * not roaming.
 */
package constraints;

import androidx.annotation.NonNull;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class NetworkNotRoamingConstraintController extends ConstraintController {
    static {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingConstraintController(@NonNull ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesConstraint(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(@NonNull Object value) {
        NetworkState state = (NetworkState) value;
        // Example: a connected roaming network is restricted, and so is any disconnected one.
        return !state.isConnected() || !state.isNotRoaming(); // isRestricted
    }
}
