// Stand-in for appcompat's AppCompatDelegateImpl.PanelFeatureState (not public): one panel of a
// window and the menu it shows.
package delegate;

import androidx.appcompat.view.menu.MenuBuilder;

public final class PanelState {
    public final int featureId;
    public MenuBuilder menu;
    public boolean isOpen;

    public PanelState(int featureId, MenuBuilder menu) {
        this.featureId = featureId;
        this.menu = menu;
    }
}
