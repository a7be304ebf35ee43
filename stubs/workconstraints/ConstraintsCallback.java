// Stand-in for WorkManager's internal WorkConstraintsCallback in its id-list form (work-runtime
// 2.8.1 passes WorkSpecs instead): hears which work specs have all or not all constraints met.
package workconstraints;

import java.util.List;

public interface ConstraintsCallback {
    void onAllConstraintsMet(List<String> workSpecIds);

    void onAllConstraintsNotMet(List<String> workSpecIds);
}
