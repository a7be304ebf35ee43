// Stand-in for the consent SDK's provider of ConsentInformation (not served here), under the name
// the app's code uses.
package privacy;

import android.content.Context;

import loading.InfoLoader;

public final class ConsentStateFactory {
    private final Context context;

    ConsentStateFactory(Context context) {
        this.context = context;
    }

    public Object createProvider() {
        return new ConsentState(context, new InfoLoader(context));
    }
}
