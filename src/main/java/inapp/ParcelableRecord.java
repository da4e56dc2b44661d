package inapp;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable record of the in-app messaging state: its values travel as one Bundle (read back
 * by ParcelCreator kind 11).
 */
public final class ParcelableRecord implements Parcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new parcelables.ParcelCreator(11);

    public final Bundle values;

    public ParcelableRecord(Bundle values) {
        this.values = values;
    }

    public ParcelableRecord(Parcel in) {
        this(in.readBundle(ParcelableRecord.class.getClassLoader()));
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
