package callbacks;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs the action on a click unless the previous accepted click was less than interval ms ago.
 */
public final class DebounceClickListener implements View.OnClickListener {
    public final long interval;
    public final Function0 action;
    private long lastClickTime;

    public DebounceClickListener(long interval, Function0 action) {
        this.interval = interval;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return;
        }
        lastClickTime = now;
        action.invoke();
    }
}
