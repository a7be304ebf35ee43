package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stands in for Play Core's TaskExecutors: executor runs listeners on the main thread.
 */
public final class TaskExecutors {
    public static final Executor executor = new Handler(Looper.getMainLooper())::post;
}
