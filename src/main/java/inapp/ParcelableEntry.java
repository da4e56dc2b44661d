package inapp;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable record of the in-app messaging state: its values travel as one Bundle (read back
 * by ParcelCreator kind 14).
 */
public final class ParcelableEntry implements Parcelable {
    public static final Parcelable.Creator<ParcelableEntry> CREATOR = new parcelables.ParcelCreator(14);

    public final Bundle values;

    public ParcelableEntry(Bundle values) {
        this.values = values;
    }

    public ParcelableEntry(Parcel in) {
        this(in.readBundle(ParcelableEntry.class.getClassLoader()));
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
