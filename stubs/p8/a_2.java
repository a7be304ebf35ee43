// Stand-in for Firebase Remote Config's continuation after storing its defaults (not served here),
// under the short name the app's code uses: it ends in a task with no result.
package p8;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a_2 implements SuccessContinuation<i9.e_2, Void> {
    public a_2(int kind) {
    }

    @Override
    public Task<Void> then(i9.e_2 container) {
        return Tasks.forResult(null);
    }
}
