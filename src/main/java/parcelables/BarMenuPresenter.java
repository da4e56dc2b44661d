/*
 * Presents a MenuModel through a BarMenuView. It keeps the view's item views in step with the
 * menu's checked item, its item count and its label mode. It also saves and restores the selected
 * item id and the per-item badges across instance state. Every method works through the menuView
 * field, so that field must be set before any callback runs, and initForMenu hands the menu to
 * that view. Badges are saved as BadgeSpec values keyed by item id inside a MenuViewState and are
 * rebuilt as BadgeIcon objects on restore.
 */
package parcelables;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MenuItem;

import menu.MenuEntry;
import menu.MenuModel;
import menu.MenuPresenterCallback;
import menu.SubMenuModel;

import transitions.MenuTransition;
import transitions.TransitionManagerCompat;

import sparse.BadgeArray;

import badge.BadgeIcon;
import badge.BadgeSpec;

public final class BarMenuPresenter implements MenuPresenterCallback {
   /**
    * The view that every method reads and writes; no method here checks it for null.
    */
   public BarMenuView menuView;
   /**
    * While true, updateMenuView returns without doing anything; updateMenuView raises this flag on
    * view.presenter around each item's initialize call.
    */
   public boolean updateSuspended;
   public int selectedId;

   @Override
   public final boolean onMenuItemSelected(MenuEntry item) {
      // Item selection is always reported as not handled.
      return false;
   }

   @Override
   public final boolean onSubMenuSelected(SubMenuModel subMenu) {
      return false;
   }

   @Override
   public final void onRestoreInstanceState(Parcelable parcelable) {
      // Any other Parcelable type is ignored, and the selection and badges stay unchanged.
      if (parcelable instanceof MenuViewState) {
         BarMenuView view = this.menuView;
         MenuViewState state = (MenuViewState)parcelable;
         int selectedItemId = state.selectedItemId;
         int size = view.menu.items.size();

         // Only the first item whose id equals the saved id is marked; if no item matches, the
         // view's selection fields keep their old values.
         for(int i = 0; i < size; ++i) {
            MenuItem item = view.menu.getItem(i);
            if (selectedItemId == item.getItemId()) {
               view.selectedItemId = selectedItemId;
               view.selectedItemPosition = i;
               item.setChecked(true);
               break;
            }
         }

         Context context = this.menuView.getContext();
         SparseArray badgeStates = state.badgeStates;
         // Builds a BadgeIcon from each saved BadgeSpec under the same item id; a null spec is
         // kept as a null entry.
         SparseArray<BadgeIcon> icons = new SparseArray<>(badgeStates.size());

         for(int i = 0; i < badgeStates.size(); ++i) {
            int key = badgeStates.keyAt(i);
            BadgeSpec spec = (BadgeSpec)badgeStates.valueAt(i);
            BadgeIcon icon;
            if (spec != null) {
               icon = new BadgeIcon(context, spec);
            } else {
               icon = null;
            }

            icons.put(key, icon);
         }

         view = this.menuView;
         SparseArray badgeIcons = view.badgeIcons;

         // Restored badges do not replace ones that are already set.
         for(int i = 0; i < icons.size(); ++i) {
            int key = icons.keyAt(i);
            // For example, if the view already has a badge for id 5 and the state holds ids 5 and
            // 7, only the icon for 7 is appended and the live badge for 5 stays.
            if (badgeIcons.indexOfKey(key) < 0) {
               badgeIcons.append(key, icons.get(key));
            }
         }

         DiffCallback[] itemViews = view.itemViews;
         // Before item views exist, the restored icons stay only in badgeIcons. Item views with no
         // icon for their id keep whatever badge they had.
         if (itemViews != null) {
            for(int i = 0; i < itemViews.length; ++i) {
               DiffCallback itemView = itemViews[i];
               BadgeIcon icon = (BadgeIcon)badgeIcons.get(itemView.getId());
               if (icon != null) {
                  itemView.setBadge(icon);
               }
            }
         }
      }

   }

   @Override
   public final void updateMenuView(boolean cleared) {
      // Skipped while suspended, which the per-item initialize loop below relies on.
      if (!this.updateSuspended) {
         if (cleared) {
            // A cleared menu always gets a full rebuild.
            this.menuView.buildMenuView();
         } else {
            BarMenuView view = this.menuView;
            MenuModel menu = view.menu;
            // Until the menu is set and item views exist, an in-place update has nothing to work
            // on and does nothing.
            if (menu != null && view.itemViews != null) {
               int size = menu.items.size();
               // Item views are matched to menu items by position, so a changed item count needs a
               // full rebuild instead.
               if (size != view.itemViews.length) {
                  view.buildMenuView();
               } else {
                  int previousSelectedId = view.selectedItemId;

                  int i;
                  // The loop does not stop at a match, so if several items are checked the last
                  // one becomes the selection.
                  for(i = 0; i < size; ++i) {
                     MenuItem item = view.menu.getItem(i);
                     if (item.isChecked()) {
                        view.selectedItemId = item.getItemId();
                        view.selectedItemPosition = i;
                     }
                  }

                  // The transition runs only when the checked item actually changed.
                  if (previousSelectedId != view.selectedItemId) {
                     MenuTransition transition = view.transition;
                     if (transition != null) {
                        TransitionManagerCompat.applyTransition(view, transition);
                     }
                  }

                  int mode = view.labelVisibilityMode;
                  int visibleCount = view.menu.visibleItems().size();
                  boolean shifting;
                  // Mode -1 decides from the number of visible items: 4 visible items give
                  // shifting true and 3 give false. Mode 0 always shifts, and any other mode never
                  // does.
                  if (mode == -1) {
                     if (visibleCount > 3) {
                        shifting = true;
                     } else {
                        shifting = false;
                     }
                  } else if (mode == 0) {
                     shifting = true;
                  } else {
                     shifting = false;
                  }

                  // Each item view gets the mode, the shifting choice and the menu item at its own
                  // position. The flag on view.presenter is raised during initialize, so an
                  // updateMenuView call on that presenter made from there returns at once.
                  for(i = 0; i < size; ++i) {
                     view.presenter.updateSuspended = true;
                     view.itemViews[i].setLabelVisibilityMode(view.labelVisibilityMode);
                     view.itemViews[i].setShifting(shifting);
                     view.itemViews[i].initialize((MenuEntry)view.menu.getItem(i));
                     view.presenter.updateSuspended = false;
                  }
               }
            }
         }
      }

   }

   @Override
   public final boolean onItemClicked(MenuEntry item) {
      return false;
   }

   @Override
   public final int getId() {
      return this.selectedId;
   }

   @Override
   public final void initForMenu(Context context, MenuModel menu) {
      // Only stores the menu on the view; the context is unused and no item views are built here.
      this.menuView.menu = menu;
   }

   @Override
   public final boolean expandMenu() {
      return false;
   }

   @Override
   public final void onMenuModeChange(MenuModel menu, boolean closing) {
   }

   @Override
   public final Parcelable onSaveInstanceState() {
      // Saves the selected id, then each badge's spec from its icon's state under the same item
      // id; a null icon is saved as a null spec, and onRestoreInstanceState rebuilds icons from
      // these specs.
      MenuViewState state = new MenuViewState();
      state.selectedItemId = this.menuView.getSelectedItemId();
      SparseArray<BadgeIcon> badgeIcons = this.menuView.getBadgeDrawables();
      BadgeArray badgeStates = new BadgeArray();

      for(int i = 0; i < badgeIcons.size(); ++i) {
         int key = badgeIcons.keyAt(i);
         BadgeIcon icon = badgeIcons.valueAt(i);
         BadgeSpec spec;
         if (icon != null) {
            spec = icon.state.spec;
         } else {
            spec = null;
         }

         badgeStates.put(key, spec);
      }

      state.badgeStates = badgeStates;
      return state;
   }
}
