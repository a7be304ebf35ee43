// Stand-in for the Firebase sessions application-context binding (not served here).
package appcontext;

import android.content.Context;

public final class ContextValue {
    public final Context context;

    public ContextValue(Context context) {
        this.context = context;
    }
}
