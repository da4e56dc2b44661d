package menu;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import java.util.ArrayList;

/**
 * Name the code uses for AppCompat's {@link MenuBuilder}: items is the list of its items (kept in
 * step whenever the menu changes), visibleItems = getVisibleItems.
 */
public class MenuModel extends MenuBuilder {
    public final ArrayList<MenuItem> items = new ArrayList<>();

    public MenuModel(Context context) {
        super(context);
    }

    @Override
    public void onItemsChanged(boolean structureChanged) {
        items.clear();
        for (int i = 0; i < size(); i++) {
            items.add(getItem(i));
        }
        super.onItemsChanged(structureChanged);
    }

    public ArrayList<MenuItemImpl> visibleItems() {
        return getVisibleItems();
    }
}
