// Stand-in for WorkManager's internal ConstraintController.OnConstraintUpdatedCallback (the
// id-list form no served work-runtime holds): what a constraint controller reports to.
package constraints;

public interface ConstraintListener {
}
