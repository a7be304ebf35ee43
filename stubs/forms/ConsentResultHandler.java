// Stands in for the consent SDK's ConsentForm implementation: the pending load and dismiss
// listeners, the form being shown and the consent store (the preferences ConsentState reads).
package forms;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.consent.FormLoadListener;

import java.util.concurrent.atomic.AtomicReference;

import listeners.DismissListener;

public final class ConsentResultHandler {
    public final AtomicReference<FormLoadListener> loadListener = new AtomicReference<>();
    public final AtomicReference<DismissListener> dismissListener = new AtomicReference<>();
    public final Store store;
    public Object form;

    public ConsentResultHandler(Context context) {
        store = new Store(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public void clearForm() {
        form = null;
    }

    public static final class Store {
        public final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
