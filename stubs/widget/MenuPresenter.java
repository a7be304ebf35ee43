// Stand-in for appcompat's BaseMenuPresenter (its menu and callback are not public): the menu a
// presenter shows and the callback it reports to.
package widget;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuPresenter {
    public MenuBuilder menu;
    public androidx.appcompat.view.menu.MenuPresenter.Callback callback;

    public MenuPresenter(MenuBuilder menu, androidx.appcompat.view.menu.MenuPresenter.Callback callback) {
        this.menu = menu;
        this.callback = callback;
    }
}
