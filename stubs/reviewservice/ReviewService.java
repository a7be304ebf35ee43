// Stands in for Play Core in-app review's connection to the Play Store review service: the pending
// requests, how many calls use the connection, and the handler requests run on. This host has no
// Play Store, so nothing extends it.
package reviewservice;

import android.app.PendingIntent;
import android.os.Handler;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import logging.PlayCoreLogger;

public abstract class ReviewService {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource<Object>> pendingTasks = new HashSet<>();
    public final AtomicInteger bindCount = new AtomicInteger();
    public final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");

    public abstract Handler getHandler();

    /** Returns the store's review flow for packageName. */
    public abstract PendingIntent requestInAppReview(String packageName) throws Exception;
}
