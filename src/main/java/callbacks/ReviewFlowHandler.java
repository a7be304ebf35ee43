package callbacks;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import reviewflow.ReviewManagerWrapper;

/**
 * Gets the outcome of the in-app review request: on success it launches the review flow and
 * stores "review_shown"; on failure it only logs. extra (MainActivity passes null) is stored but
 * never read here.
 */
public final class ReviewFlowHandler implements OnCompleteListener<Object> {
    public final ReviewManagerWrapper manager;
    public final Activity activity;
    public final Object extra;
    public final SharedPreferences preferences;

    public ReviewFlowHandler(ReviewManagerWrapper manager, Activity activity, Object extra, SharedPreferences preferences) {
        this.manager = manager;
        this.activity = activity;
        this.extra = extra;
        this.preferences = preferences;
    }

    @Override
    public final void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            manager.launchReviewFlow(activity, task.getResult());
            preferences.edit().putBoolean("review_shown", true).apply();
        } else {
            Log.d("ReviewFlowHandler", "review flow failed: " + task.getException());
        }
    }
}
