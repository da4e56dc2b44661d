package menu;

import android.content.Context;
import android.os.Parcelable;

/**
 * Name the code uses for AppCompat's MenuPresenter as the bottom bar's presenter implements it:
 * the presenter's callbacks under the names the code gives them.
 */
public interface MenuPresenterCallback {
    void initForMenu(Context context, MenuModel menu);

    void updateMenuView(boolean cleared);

    boolean onMenuItemSelected(MenuEntry item);

    boolean onItemClicked(MenuEntry item);

    boolean onSubMenuSelected(SubMenuModel subMenu);

    void onMenuModeChange(MenuModel menu, boolean closing);

    boolean expandMenu();

    int getId();

    Parcelable onSaveInstanceState();

    void onRestoreInstanceState(Parcelable state);
}
