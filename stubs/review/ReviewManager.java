// Stands in for Play Core in-app review's ReviewManager: the package to review and the store's
// review service. There is no Play Store on this host, so service stays null.
package review;

import android.content.Context;

import logging.PlayCoreLogger;
import reviewservice.ReviewService;

public final class ReviewManager {
    /** Logs the review requests. */
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");
    public final String packageName;
    public ReviewService service;

    public ReviewManager(Context context) {
        this.packageName = context.getPackageName();
    }
}
