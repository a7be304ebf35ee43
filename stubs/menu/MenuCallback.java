// Stand-in for appcompat's MenuPresenter.Callback in the form its callers here use (appcompat's
// own is named onOpenSubMenu / onCloseMenu): hears a menu being selected or closed.
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuCallback {
    boolean dispatchMenuSelected(MenuBuilder menu);

    void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing);
}
