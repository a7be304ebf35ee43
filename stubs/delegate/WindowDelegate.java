// Stand-in for appcompat's AppCompatDelegateImpl (its panel handling is not public): the window,
// its panels, and closing them.
package delegate;

import android.view.Menu;
import android.view.Window;

public class WindowDelegate {
    public final Window window;
    public boolean hasActionBar;
    public boolean destroyed;
    public PanelState[] panels;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    /** Tells the window callback that the panel closed, unless this delegate is destroyed. */
    public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null && !destroyed) {
            callback.onPanelClosed(featureId, menu != null ? menu : panel.menu);
        }
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback && panel.isOpen) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
        panel.isOpen = false;
    }
}
