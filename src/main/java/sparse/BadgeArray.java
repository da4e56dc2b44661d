package sparse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.internal.ParcelableSparseArray;

/**
 * Name the code uses for Material's {@link ParcelableSparseArray}, the saved badge states of a
 * navigation bar; it reads back as this class.
 */
public class BadgeArray extends ParcelableSparseArray {
    public static final Parcelable.Creator<BadgeArray> CREATOR = new Parcelable.ClassLoaderCreator<BadgeArray>() {
        @Override
        public BadgeArray createFromParcel(Parcel source, ClassLoader loader) {
            return new BadgeArray(source, loader);
        }

        @Override
        public BadgeArray createFromParcel(Parcel source) {
            return new BadgeArray(source, null);
        }

        @Override
        public BadgeArray[] newArray(int size) {
            return new BadgeArray[size];
        }
    };

    public BadgeArray() {
    }

    public BadgeArray(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
