// Stands in for Play Core in-app update's context module: the context the update component is
// built with. variant is not needed here.
package modules;

import android.content.Context;

public final class ContextCallback {
    public final Context context;

    public ContextCallback(Context context, int variant) {
        this.context = context;
    }
}
