package menu;

import android.view.SubMenu;

/** Name the code uses for AppCompat's sub menu (SubMenuBuilder). */
public interface SubMenuModel extends SubMenu {
}
