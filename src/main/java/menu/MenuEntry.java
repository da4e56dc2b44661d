package menu;

import android.view.MenuItem;

/** Name the code uses for AppCompat's menu item (MenuItemImpl). */
public interface MenuEntry extends MenuItem {
}
