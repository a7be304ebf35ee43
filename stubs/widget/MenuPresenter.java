// Stand-in for appcompat's BaseMenuPresenter (its menu and callback are not public): the menu a
// presenter shows and the callback it reports to.
package widget;

import androidx.appcompat.view.menu.MenuBuilder;

import menu.MenuCallback;

public class MenuPresenter {
    public MenuBuilder menu;
    public MenuCallback callback;

    public MenuPresenter(MenuBuilder menu, MenuCallback callback) {
        this.menu = menu;
        this.callback = callback;
    }
}
