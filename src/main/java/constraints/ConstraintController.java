/*
 * Bridges a constraint tracker and a work-constraints tracker. updateMatchingWorkSpecs keeps the
 * ids of work specs that need this constraint, and keeps the controller registered with the
 * tracker only while any exist. onConstraintChanged caches each new tracker value and passes it
 * on. notifyListener turns that value into a met or not-met callback for the matching ids, using
 * the subclass's matchesConstraint and isConstrained.
 */
package constraints;

import java.util.ArrayList;
import java.util.Collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.work.Logger;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

import workconstraints.ConstraintsCallback;
import workconstraints.WorkConstraintsTracker;

/**
 * Una clase de utilidad que se utiliza como comunicador entre {@link ConstraintTracker} y
 * {@link ConstraintListener}.
 */
public abstract class ConstraintController implements androidx.work.impl.constraints.ConstraintListener<Object> {

    public final ConstraintTracker tracker;
    public final ArrayList<String> matchingWorkSpecIds = new ArrayList<>();
    /**
     * The last value from the tracker. It stays null until the first onConstraintChanged, and a
     * null value is reported as not met.
     */
    public Object currentState;
    /**
     * When null, notifications are skipped. When set, notifyListener casts it to
     * WorkConstraintsTracker.
     */
    public ConstraintListener listener;

    public ConstraintController(@NonNull ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public final void updateMatchingWorkSpecs(@NonNull Collection<WorkSpec> workSpecs) {
        // The id list is rebuilt from scratch on every call, so specs left out of the collection
        // stop being tracked.
        matchingWorkSpecIds.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (matchesConstraint(workSpec)) {
                matchingWorkSpecIds.add(workSpec.id);
            }
        }
        if (matchingWorkSpecIds.isEmpty()) {
            tracker.removeListener(this);
        } else {
            // Only a new registration takes the tracker state and notifies here, through
            // onConstraintChanged; the first listener starts the tracking.
            tracker.addListener(this);
        }

        // Reports the cached state to the listener right away. After the list empties this does
        // nothing, and a null cached state is reported as not met.
        notifyListener(listener, currentState);
    }

    public abstract boolean matchesConstraint(@NonNull WorkSpec workSpec);

    @Override
    public void onConstraintChanged(@Nullable Object value) {
        currentState = value;
        notifyListener(listener, value);
    }


    public final void notifyListener(@Nullable ConstraintListener listener, @Nullable Object value) {
        if (!matchingWorkSpecIds.isEmpty() && listener != null) {
            // The met branch runs under the listener's lock and forwards only ids whose every
            // constraint is met, which may be an empty list. A null value or one that
            // isConstrained rejects goes to the else branch instead.
            if (value != null && !isConstrained(value)) {
                WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) listener;
                synchronized (workConstraintsTracker.lock) {
                    ArrayList<String> metWorkSpecIds = new ArrayList<>();
                    for (String workSpecId : matchingWorkSpecIds) {
                        if (workConstraintsTracker.areAllConstraintsMet(workSpecId)) {
                            Logger.get().debug(WorkConstraintsTracker.TAG,
                                    String.format("Constraints met for %s", workSpecId));
                            metWorkSpecIds.add(workSpecId);
                        }
                    }
                    ConstraintsCallback callback = workConstraintsTracker.callback;
                    if (callback != null) {
                        callback.onAllConstraintsMet(metWorkSpecIds);
                    }
                }
            } else {
                WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) listener;
                synchronized (workConstraintsTracker.lock) {
                    ConstraintsCallback callback = workConstraintsTracker.callback;
                    if (callback != null) {
                        // The not-met report carries every matching id, and the list passed is
                        // this controller's own field.
                        callback.onAllConstraintsNotMet(matchingWorkSpecIds);
                    }
                }
            }
        }
    }

    public abstract boolean isConstrained(@NonNull Object value);
}
