package inapp;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The state of an in-app message on display, kept as the Bundle it travels in (ParcelCreator kind 15). */
public final class DisplayStateBundle implements Parcelable {
    public static final Parcelable.Creator<DisplayStateBundle> CREATOR = new parcelables.ParcelCreator(15);

    public final Bundle state;

    public DisplayStateBundle(Bundle state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(state);
    }
}
