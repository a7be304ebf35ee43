package modules;

import android.content.Context;

/**
 * Stands in for Play Core in-app update's context module: the context the update component is
 * built with. variant is stored but never read here.
 */
public final class ContextCallback {
    public final Context context;
    public final int variant;

    public ContextCallback(Context context, int variant) {
        this.context = context;
        this.variant = variant;
    }
}
