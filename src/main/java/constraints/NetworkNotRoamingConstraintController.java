package constraints;

import androidx.annotation.NonNull;

import model.WorkSpec;

import trackers.ConstraintTracker;

import work.Logger;
import work.NetworkType;

import workconstraints.NetworkState;

public final class NetworkNotRoamingConstraintController extends ConstraintController {
    static {
        Logger.tag("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingConstraintController(@NonNull ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesConstraint(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(@NonNull Object value) {
        NetworkState state = (NetworkState) value;
        // Constrained unless the network is connected and not roaming. The value must be a
        // NetworkState, or the cast throws.
        return !state.isConnected || !state.isNotRoaming; // isRestricted
    }
}
