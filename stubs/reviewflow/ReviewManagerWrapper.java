// Stands in for Play Core in-app review's ReviewManager wrapper: holds the review manager and
// launches the review flow that a successful request returned.
package reviewflow;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

import review.ReviewManager;

public final class ReviewManagerWrapper {
    public final ReviewManager reviewManager;

    public ReviewManagerWrapper(ReviewManager reviewManager) {
        this.reviewManager = reviewManager;
    }

    public void launchReviewFlow(Activity activity, Object reviewInfo) {
        try {
            activity.startIntentSender(((PendingIntent) reviewInfo).getIntentSender(), null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Log.e("PlayCore", "launchReviewFlow failed", e);
        }
    }
}
