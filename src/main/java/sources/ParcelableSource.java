package sources;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable record of the in-app messaging state: its values travel as one Bundle (read back
 * by ParcelCreator kind 9).
 */
public final class ParcelableSource implements Parcelable {
    public static final Parcelable.Creator<ParcelableSource> CREATOR = new parcelables.ParcelCreator(9);

    public final Bundle values;

    public ParcelableSource(Bundle values) {
        this.values = values;
    }

    public ParcelableSource(Parcel in) {
        this(in.readBundle(ParcelableSource.class.getClassLoader()));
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
