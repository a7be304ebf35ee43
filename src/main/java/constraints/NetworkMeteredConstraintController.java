package constraints;

import android.os.Build;

import androidx.annotation.NonNull;

import model.WorkSpec;

import trackers.ConstraintTracker;

import work.Logger;
import work.NetworkType;

import workconstraints.NetworkState;

public final class NetworkMeteredConstraintController extends ConstraintController {
    public static final String TAG = Logger.tag("NetworkMeteredCtrlr");

    public NetworkMeteredConstraintController(@NonNull ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesConstraint(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }

    @Override
    public final boolean isConstrained(@NonNull Object value) {
        NetworkState state = (NetworkState) value;
        // Below API 26 metering is not checked, so any connected network satisfies the constraint.
        if (Build.VERSION.SDK_INT < 26) {
            Logger.get().log(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !state.isConnected; // isRestricted
        }

        // Constrained unless the network is both connected and metered, so an unmetered connection
        // keeps METERED work waiting.
        return !state.isConnected || !state.isMetered; // isRestricted
    }
}
