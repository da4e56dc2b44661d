/*
 * A parcelable that holds a menu's selected item id and its badge specs. writeToParcel writes the
 * id and then the badge array, and ParcelCreator kind 0 reads them back in the same order.
 */
package parcelables;

import android.os.Parcel;
import android.os.Parcelable;

import sparse.BadgeArray;

public final class MenuViewState implements Parcelable {
   public static final Creator<MenuViewState> CREATOR = new ParcelCreator(0);

   public int selectedItemId;
   public BadgeArray badgeStates;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.selectedItemId);
      parcel.writeParcelable(this.badgeStates, 0);
   }
}
