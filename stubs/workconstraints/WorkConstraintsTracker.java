// Stand-in for WorkManager's internal WorkConstraintsTracker in its id-list form (work-runtime
// 2.8.1 keeps its lock and callback private): tracks a set of constraint controllers and tells
// the callback when a work spec has all its constraints met.
package workconstraints;

import androidx.work.Logger;

import constraints.ConstraintController;
import constraints.ConstraintListener;

public class WorkConstraintsTracker implements ConstraintListener {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public final Object lock = new Object();
    public final ConstraintsCallback callback;
    public final ConstraintController[] controllers;

    public WorkConstraintsTracker(ConstraintsCallback callback, ConstraintController... controllers) {
        this.callback = callback;
        this.controllers = controllers;
        for (ConstraintController controller : controllers) {
            controller.listener = this;
        }
    }

    /** True when no controller holds the work spec back with its current state. */
    public boolean areAllConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                Object state = controller.currentState;
                if (state != null && controller.isConstrained(state)
                        && controller.matchingWorkSpecIds.contains(workSpecId)) {
                    return false;
                }
            }
            return true;
        }
    }
}
