/*
 * Robolectric tests of constraint controllers built on WorkManager's trackers.
 * MultiConstraintController takes a mode number that picks the state it judges; the tests show 0
 * acting on a charging Boolean and 3 on network state. The second test links a
 * NetworkMeteredConstraintController to a callback through WorkConstraintsTracker, gives it a
 * WorkSpec that needs a metered network, then pushes network states into the tracker and reads
 * which ids the callback reported.
 */
package constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import workconstraints.ConstraintsCallback;
import workconstraints.WorkConstraintsTracker;

@RunWith(RobolectricTestRunner.class)
public class ConstraintControllerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Runnable::run makes background tasks run inline on the test thread, while main-thread
     * callbacks still need the main looper idled.
     */
    private final WorkManagerTaskExecutor taskExecutor = new WorkManagerTaskExecutor(Runnable::run);

    @Test
    public void chargingControllerIsConstrainedOnlyWhileNotCharging() {
        // Mode 0 is constrained while the charging value is false and free while it is true.
        MultiConstraintController charging = new MultiConstraintController(context, taskExecutor, 0);
        assertTrue(charging.isConstrained(Boolean.FALSE));
        assertFalse(charging.isConstrained(Boolean.TRUE));

        MultiConstraintController unmetered = new MultiConstraintController(context, taskExecutor, 3);
        // NetworkState's third argument is the metered flag; mode 3 is constrained when it is true
        // and free when it is false.
        assertTrue(unmetered.isConstrained(new NetworkState(true, true, true, true)));
        assertFalse(unmetered.isConstrained(new NetworkState(true, true, false, true)));
    }

    @Test
    public void meteredControllerReportsTrackerStatesToTheCallback() {
        List<String> met = new ArrayList<>();
        List<String> notMet = new ArrayList<>();
        ConstraintsCallback callback = new ConstraintsCallback() {
            @Override
            public void onAllConstraintsMet(List<String> ids) {
                met.addAll(ids);
            }

            @Override
            public void onAllConstraintsNotMet(List<String> ids) {
                notMet.addAll(ids);
            }
        };
        ConstraintTracker<NetworkState> tracker = new Trackers(context, taskExecutor).getNetworkStateTracker();
        NetworkMeteredConstraintController controller = new NetworkMeteredConstraintController(tracker);
        // The reference is not kept; the test relies on this constructor linking the callback to
        // the controller.
        new WorkConstraintsTracker(callback, controller);
        WorkSpec spec = new WorkSpec("upload", "UploadWorker");
        spec.constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.METERED).build();
        // Hands the controller the spec that requires a metered network.
        controller.updateMatchingWorkSpecs(Collections.singletonList(spec));

        // Clears any report caused by the tracker's earlier state, so only the states pushed below
        // are counted.
        met.clear();
        notMet.clear();
        // Connected and metered meets the METERED requirement, so upload is reported as met.
        tracker.setState(new NetworkState(true, true, true, false));
        // Tracker listeners are delivered on the main looper, so idling it lets the callback run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("upload"), met);

        // Unmetered fails the requirement, so upload is reported as not met.
        tracker.setState(new NetworkState(true, true, false, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("upload"), notMet);
    }
}
