package inapp;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable record of the in-app messaging state: its values travel as one Bundle (read back
 * by ParcelCreator kind 13).
 */
public final class ParcelableItem implements Parcelable {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new parcelables.ParcelCreator(13);

    public final Bundle values;

    public ParcelableItem(Bundle values) {
        this.values = values;
    }

    public ParcelableItem(Parcel in) {
        this(in.readBundle(ParcelableItem.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(values);
    }
}
